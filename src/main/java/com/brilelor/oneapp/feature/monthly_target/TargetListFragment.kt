/*
 * Lets the user pick a monthly target option and an amount, then saves the choice. When the view
 * is created, the fragment asks TargetVM for the target list. On success the list is stored in
 * targetData and drawn as one inflated row per option, each with a radio button whose view id is
 * the option id. Clicks update selectedId and showEditText, the amount box of the checked row.
 * Option 1 fills that box from a dialog of preset values, option 2 lets the user type an amount,
 * and higher ids carry no amount. Submitting sends the choice through TargetVM, and the save
 * result either closes the activity or opens the goal screen.
 */
package com.brilelor.oneapp.feature.monthly_target

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentTargetBinding
import com.brilelor.oneapp.feature.monthly_target.adapter.TargetValueAdapter
import com.brilelor.oneapp.feature.monthly_target.model.edittarget.AddEditMonthlyTargetRequest
import com.brilelor.oneapp.feature.monthly_target.model.targetlist.MonthlyTargetListResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TargetListFragment : Hilt_TargetListFragment(), TargetValueAdapter.OnTargetValueClickListener {

    /**
     * Nullable so that after onDestroyView clears _binding, every view access through the safe
     * calls does nothing instead of touching a destroyed view tree.
     */
    private val binding get() = _binding
    private val viewModel: TargetVM by viewModels()
    private var _binding: FragmentTargetBinding? = null
    /**
     * Kept index-aligned with data.targetOption: entry i of this list is the radio button of row
     * i, and entry i of viewArray is that row. uncheckButton relies on this alignment.
     */
    private val viewArrayRadio = arrayListOf<RadioButton>()
    private val viewArray = arrayListOf<View>()
    private lateinit var reQuestSave: AddEditMonthlyTargetRequest
    private lateinit var targetActivity: TargetActivity
    /**
     * Amount box of the currently checked row. buttonOnClick reads it and onClick fills it from
     * the dialog.
     */
    private var showEditText: EditText? = null
    /**
     * Option id of the checked row, which is 0 until a list arrives. It holds server option ids,
     * not row positions.
     */
    private var selectedId: Int = 0
    private var targetData: MonthlyTargetListResponse? = null
    private var dialog: Dialog? = null
    /**
     * Last save result already acted on. It is compared by reference, not by equality.
     */
    private var handledSaveResult: Any? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be TargetActivity, or this cast throws. The progress indicator is shown
        // and hidden through it.
        targetActivity = requireActivity() as TargetActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentTargetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchMonthlyTargetList()
        initObserver()
        inIt()

        binding?.userActionBar?.ibBack?.setOnClickListener {
            requireActivity().finish()
        }

        binding?.memberSubmitBtn?.setOnClickListener {
            buttonOnClick()
        }

    }

    private fun inIt() {
        binding?.userActionBar?.headerTxt?.text =
            getString(R.string.set_target_actionbar_title)
    }

    private fun buttonOnClick() {
        // 0 means nothing is selected, either before data loads or when the current month's
        // configId is 0.
        if (selectedId == 0) {
            Toast.makeText(requireContext(), "Please Select", Toast.LENGTH_SHORT).show()
        } else {
            // Options with an id above 2 carry no amount
            reQuestSave = if (selectedId > 2) {
                AddEditMonthlyTargetRequest("0", selectedId.toString())
            } else {
                // Commas are stripped, so a formatted amount such as "1,50,000" is sent as
                // "150000".
                AddEditMonthlyTargetRequest(
                    showEditText?.text.toString().replace(",", ""),
                    selectedId.toString()
                )
            }
            viewModel.sendAddEditMonthlyTargetRequest(reQuestSave)
        }
    }

    private fun initObserver() {
        viewModel.monthlyTargetList.observe(viewLifecycleOwner) {
            // Hiding first means a Success or Error always clears the spinner; only Loading shows
            // it again.
            targetActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    targetActivity.showProgress()
                }

                is Resource.Success -> {
                    it.data?.let {
                        targetData = it
                        setDataUI(it)
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }

        viewModel.addEditMonthlyTargetResponse.observe(viewLifecycleOwner) {
            targetActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    targetActivity.showProgress()
                }

                is Resource.Success -> {
                    // Options above 2 have no goal screen, so saving them closes the flow. Options
                    // 1 and 2 go on to the goal screen. A result already acted on is not repeated
                    // when the view is recreated.
                    if (it !== handledSaveResult) {
                        // Because the check uses !==, the same Resource object delivered again to
                        // a new viewLifecycleOwner is skipped, while the new object produced by a
                        // later save acts.
                        handledSaveResult = it
                        if (selectedId > 2) {
                            requireActivity().finish()
                        } else {
                            findNavController().safeNavigate(
                                TargetListFragmentDirections.actionTargetListFragmentToTargetGoalFragment()
                            )
                        }
                    }
                }

                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

    private fun setDataUI(data: MonthlyTargetListResponse) {
        val mStringBuilder =
            resources.getString(R.string.note_apke_pichle_month_ka_revenue) + data.lastMonthRevenue.toString() + " " +
                    resources.getString(R.string.hai)
        val span: Spannable = SpannableString(mStringBuilder)
        // Colours characters 0 to 4 of the built note red. The string must be at least five
        // characters long, or setSpan throws.
        span.setSpan(
            ForegroundColorSpan(Color.RED),
            0,
            5,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding?.tvRevenue?.text = span
        createUI(data)
    }

    private fun createUI(data: MonthlyTargetListResponse) {
        binding?.llCustom?.visibility = View.VISIBLE
        // Preselects the option saved for the current month, so submitting without any click
        // resends it.
        selectedId = data.currentMonth.configId
        // Both lists are cleared so their indices start again in step with data.targetOption.
        viewArray.clear()
        viewArrayRadio.clear()
        for (i in data.targetOption.indices) {
            val view =
                LayoutInflater.from(requireContext()).inflate(R.layout.target_custom_view, null)
            val radioButton = view.findViewById<RadioButton>(R.id.rbTitle1)
            val showEditText1 = view.findViewById<EditText>(R.id.amountEt)
            val showEditTextDummy1 = view.findViewById<LinearLayout>(R.id.llAdd)
            radioButton?.let {
                // The button's view id becomes the option id, and the click listener reads it back
                // into selectedId.
                it.id = data.targetOption[i].id
                it.text = data.targetOption[i].title
            }
            if (data.currentMonth.configId == data.targetOption[i].id) {
                radioButton?.isChecked = true
                showEditText = showEditText1
                showEditTextDummy1?.visibility = View.VISIBLE
                showEditText1?.setText(data.currentMonth.amount)
                if (data.targetOption[i].id == 1) {
                    // Option 1's amount only comes from the dialog, so its box is read-only.
                    showEditText1.isEnabled = false
                }
                if (data.targetOption[i].id > 2) {
                    showEditTextDummy1?.visibility = View.GONE
                }
            }
            // Each row is inflated on its own, so the buttons share no group and checking one does
            // not clear the others; uncheckButton does that by hand. For option 1, uncheckButton
            // runs before the dialog opens, so showEditText already points at option 1's box when
            // onClick fills it.
            radioButton?.setOnClickListener {
                selectedId = it.id
                if (radioButton.id == 1) {
                    uncheckButton(data, radioButton.id)
                    showTargetDialog(data)
                } else {
                    uncheckButton(data, radioButton.id)
                }
            }
            viewArray.add(view)
            viewArrayRadio.add(radioButton)
            // Adding at index childCount appends the row after those already present, keeping rows
            // in option order.
            binding?.llCustom?.addView(view, (binding?.llCustom?.childCount ?: 0))
        }
    }

    /**
     * Walks the rows by index and checks only the row whose option id equals id. Example with
     * options 1, 2 and 3, and id 2: row 2 is checked, its box is shown with a seven-character
     * limit and becomes showEditText, while rows 1 and 3 are unchecked and hidden. With id 3, the
     * row is checked but its box and container stay hidden, so no amount is shown.
     */
    private fun uncheckButton(data: MonthlyTargetListResponse, id: Int) {
        for (i in 0 until viewArray.size) {
            val rb = viewArrayRadio[i]
            val showEditTextDummy = viewArray[i].findViewById<LinearLayout>(R.id.llAdd)
            val showEditText1 = viewArray[i].findViewById<EditText>(R.id.amountEt)
            if (data.targetOption[i].id == id && id == 1) {
                rb.isChecked = true
                showEditText = showEditText1
                showEditText1?.visibility = View.VISIBLE
                showEditText1?.isEnabled = false
                showEditTextDummy?.visibility = View.VISIBLE
            } else if (data.targetOption[i].id == id && id == 2) {
                rb.isChecked = true
                showEditText1?.visibility = View.VISIBLE
                showEditText = showEditText1
                showEditText1?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                showEditTextDummy?.visibility = View.VISIBLE
            } else if (data.targetOption[i].id == id) {
                rb.isChecked = true
                showEditText1?.visibility = View.GONE
                showEditTextDummy?.visibility = View.GONE
            } else {
                rb.isChecked = false
                showEditText1?.visibility = View.GONE
                showEditTextDummy?.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a title-less, full-screen dialog with a transparent background that lists
     * data.targetValues. The adapter reports a pick through onClick on this fragment, and the
     * dialog is kept in a field so onClick can dismiss it.
     */
    private fun showTargetDialog(data: MonthlyTargetListResponse) {
        dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.target_value_dailog)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        val targetValueRv = dialog?.findViewById<RecyclerView>(R.id.rvTargetValue)
        // The adapter receives the current month's amount and a copy of the values list, in the
        // same order as targetData.targetValues.values.
        val adapter = TargetValueAdapter(data.currentMonth.amount, data.targetValues.values.toMutableList(), this)
        targetValueRv?.setHasFixedSize(true)
        targetValueRv?.layoutManager = LinearLayoutManager(requireContext())
        targetValueRv?.adapter = adapter
        dialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held, since the fragment itself can
        // outlive its view.
        _binding = null
    }

    /**
     * pos indexes targetData.targetValues.values, whose copy was handed to the adapter. The chosen
     * entry's amount goes into the option 1 box that uncheckButton set as showEditText.
     */
    override fun onClick(pos: Int) {
        dialog?.dismiss()
        showEditText?.setText(targetData!!.targetValues.values[pos].amount)
    }
}
