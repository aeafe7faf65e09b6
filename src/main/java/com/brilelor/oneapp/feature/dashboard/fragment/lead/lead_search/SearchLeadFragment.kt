/*
 * Looks up a lead by the number typed into the search field and shows the result in a card. The
 * submit button has two modes, decided by whether the data layout is visible. When it is hidden,
 * the button validates the number and asks the view model to search. When it is visible, the
 * button hides the layout and clears it. Results come back through the view model's LiveData and
 * drive the host activity's progress indicator, error handling and card filling. The binding is
 * nulled in onDestroyView, so every helper returns early when no view exists.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.toast
import com.brilelor.oneapp.databinding.FragmentSearchLeadBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.lead.lead_search.model.LeadSearchResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchLeadFragment : Hilt_SearchLeadFragment() {
    private var _binding: FragmentSearchLeadBinding? = null
    /**
     * Returns null after onDestroyView, which is why each helper bails out with ?: return instead
     * of touching the views.
     */
    private val binding: FragmentSearchLeadBinding? get() = _binding
    /**
     * Assigned in onAttach; the cast throws ClassCastException if this fragment is hosted by any
     * other activity.
     */
    private lateinit var dashboardActivity: DashboardActivity

    private val viewModel: LeadSearchVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchLeadBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dashboardActivity = requireActivity() as DashboardActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            topBar.headerTxt.text = resources.getString(R.string.lead_search)

            submitButton.setOnClickListener {
                handleButtonClick()

            }

            topBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        initObserver()

    }

    private fun handleButtonClick() {
        val binding = binding ?: return
        // A visible data layout means a result is already shown, so the button acts as reset
        // rather than search.
        if (binding.dataLayout.visibility == View.VISIBLE) {

            binding.dataLayout.visibility = View.GONE
            this.clearData()
        } else {
            Utils.verifyEditText(binding.etUserNumber, "Please enter valid number").let {
                if (it) {
                    // Requires at least 10 characters. A 9-digit entry passes verifyEditText but
                    // still gets the toast and no request.
                    if (binding.etUserNumber.length() > 9) {
                        viewModel.getLeadSearchData(binding.etUserNumber.text.toString())
                    } else {
                        requireActivity().toast("Please enter valid number")
                    }
                }
            }
        }

    }

    private fun initObserver() {
        viewModel.leadSearchResultLivedata.observe(viewLifecycleOwner) { resource ->
            dashboardActivity.hideProgress()
            if (resource == null) return@observe
            // LiveData redelivers its latest value to a new observer, for example after the view
            // is recreated. The flag stops that old result from being shown or toasted twice.
            if (resource.isObserved) return@observe
            resource.isObserved = true
            when (resource) {
                is Resource.Loading -> dashboardActivity.showProgress()

                is Resource.Success -> {
                    binding?.dataLayout?.visibility = View.VISIBLE
                    resource.data?.let { it ->
                        setData(it)
                    }
                }
                is Resource.Error -> Utils.handleError(resource.code, requireActivity(), resource.message)
            }
        }
    }

    private fun setData(data: LeadSearchResponse) {
        val binding = binding ?: return

        // A non-empty colour code goes straight to parseColor, which throws on a string it cannot
        // parse. An empty code falls back to orange.
        if (data.colorCode.isNotEmpty())
            binding.cardView.setCardBackgroundColor(Color.parseColor(data.colorCode))
        else
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorOrange))

        binding.submitButton.text = resources.getString(R.string.reset_button)
        // setValue writes the text into the view itself and returns it, so this assignment sets
        // the same text again. An empty value shows ": NA", and "abc" shows ": abc".
        binding.userName.text = "".plus(setValue(binding.userName, data.name))
        binding.userProducts.text = "".plus(setValue(binding.userProducts, data.product_name))
        binding.userPhoneNumber.text = "".plus(setValue(binding.userPhoneNumber, data.phone_numbers))
        binding.userEmail.text = "".plus(setValue(binding.userEmail, data.email))
        binding.daysLeft.text = "".plus(setValue(binding.daysLeft, data.days_left))
        binding.userAmount.text = "".plus(setValue(binding.userAmount, data.amount))
        binding.userInvoiceNumber.text = "".plus(setValue(binding.userInvoiceNumber, data.invoice_no))
        // The lead status is shown as received, with neither the colon prefix nor the NA fallback.
        binding.userLeadStatus.text = data.leadStatus

    }

    private fun setValue(view: TextView, value: String): String {
        view.text = if (value.isNotEmpty()) ": $value"
        else ": NA"

        return view.text.toString()

    }

    /**
     * Hiding the data layout is left to the caller. This method only empties the fields and
     * restores the search label on the button.
     */
    private fun clearData() {
        val binding = binding ?: return
        binding.etUserNumber.setText(null)
        binding.userName.text = ""
        binding.userProducts.text = ""
        binding.userPhoneNumber.text = ""
        binding.userEmail.text = ""
        binding.daysLeft.text = ""
        binding.userAmount.text = ""
        binding.userInvoiceNumber.text = ""
        binding.userLeadStatus.text = ""
        binding.submitButton.text = resources.getString(R.string.get_data_button)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
