/*
 * Runs the last onboarding step, where the user picks an ICP batch and then chooses to do KYC now
 * or later. onViewCreated asks OBOnboardViewModel for the upcoming batch list and the user's
 * current batch detail. Both observers feed updateUserSelectedBatch, which acts only once both
 * answers are in, then either lists the batches or moves straight to the KYC choice. The select
 * button saves the batch, or updates it in edit mode, using whatever the adapter's click callback
 * last stored. The KYC buttons record today's date and a status in OneAppDataStore, then open the
 * dashboard or the KYC verification screen.
 */
package com.brilelor.oneapp.feature.onboard.fragment.obcomplete

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.base.BaseActivity
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.data.datastore.OneAppDataStore
import com.brilelor.oneapp.databinding.FragmentObCompleteLayoutBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.onboard.OBOnboardViewModel
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NHITBatchAdapter
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitBatchResponse
import com.brilelor.oneapp.feature.onboard.fragment.obcomplete.nhitbatch.NhitSelectedBatch
import com.brilelor.oneapp.feature.onboard.model.OnBoardingResponse
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OBCompleteFragment : Hilt_OBCompleteFragment(), NHITBatchAdapter.OnSelectBatchBtnClickListener {
    private var _binding: FragmentObCompleteLayoutBinding? = null
    /**
     * Nullable because _binding is cleared in onDestroyView, so every view access goes through ?.
     * and is skipped once the view is gone.
     */
    private val binding get() = _binding

    private lateinit var baseActivity: BaseActivity
    private val onBoardViewModel: OBOnboardViewModel by viewModels()
    private var onBoardingData: OnBoardingResponse? = null
    /**
     * Upcoming batches from the view model; null until that response arrives, which
     * updateUserSelectedBatch uses to wait for it.
     */
    private var editnNhitBatchList: List<NhitBatchResponse>? = null
    /**
     * True when the screen was opened to change an existing batch rather than to finish
     * onboarding; decides between update and save, and between popping back and showing the KYC
     * choice.
     */
    private var isEditNHIT = false
    /**
     * Id of the user's existing batch record, set only in edit mode; stays 0 otherwise, which
     * keeps the button on the save path.
     */
    private var previousSelectedId = 0
    /**
     * Starts as the user's existing batch record, then is replaced by whichever list item the user
     * taps.
     */
    private var selectedNhitBatchResponse: NhitBatchResponse? = null
    /**
     * Cleared when the user has no batch or a nameless one; never set back to true, and it lets
     * the batch list be shown in that case.
     */
    private var isBatchSelected = true

    @Inject
    lateinit var oneAppDataStore: OneAppDataStore

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity is not a BaseActivity.
        baseActivity = activity as BaseActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentObCompleteLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and above use the typed getParcelable; older versions fall back to the untyped
        // overload.
        onBoardingData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "onBoarding", OnBoardingResponse::class.java
            )
        } else {
            arguments?.getParcelable("onBoarding")
        }
        val nhitDateStatus = arguments?.getString("NHIT_DATE_STATUS")
        // Starts in the batch-picking layout; the KYC choice is revealed only after a batch is
        // known or saved.
        showHideKYCUi(false)
        onBoardViewModel.getNHITUpcomingList()
        onBoardViewModel.getNHITUserBatchDetail()
        // Edit mode hides the completion texts, leaving only the batch picker.
        if (nhitDateStatus != null && nhitDateStatus == "NHIT_DATE_EDIT") {
            isEditNHIT = true
            binding?.apply {
                content1.visibility = View.GONE
                onboardCompleteTxt.visibility = View.GONE
            }
        }
        // Progress is hidden before every event, so only Loading shows it again and any result
        // leaves it hidden.
        onBoardViewModel.nhitBatchDataResponse.observe(viewLifecycleOwner) {
            baseActivity?.hideProgress()
            // LiveData hands its last value to a new observer when the view is recreated; the
            // isObserved flag makes each Resource get handled only once.
            if (it != null && !it.isObserved) {
                //Mark observed
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        baseActivity?.showProgress()
                    }
                    is Resource.Success -> {
                        binding?.apply {
                            editnNhitBatchList = it.data
                            // May do nothing yet if the batch detail has not arrived.
                            updateUserSelectedBatch(rvNHITDate)
                        }
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        onBoardViewModel.nhitUserBatchDetailResponse.observe(viewLifecycleOwner) {
            if (it != null && !it.isObserved) {
                //Mark observed
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        binding?.apply {
                            selectedNhitBatchResponse = it.data
                            // Either a missing record or one without a batch name counts as having
                            // no batch, which later makes the list appear.
                            if (selectedNhitBatchResponse != null && selectedNhitBatchResponse?.batch_name == null) {
                                isBatchSelected = false
                            } else if (selectedNhitBatchResponse == null) {
                                isBatchSelected = false
                            }
                            updateUserSelectedBatch(rvNHITDate)
                        }
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }

        onBoardViewModel.saveNHITBatchResponse.observe(viewLifecycleOwner) {
            baseActivity?.hideProgress()
            if (it != null && !it.isObserved) {
                //Mark observed
                it.isObserved = true
                when (it) {
                    is Resource.Loading -> {
                        baseActivity?.showProgress()
                    }
                    is Resource.Success -> {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        // In edit mode the change is done and the user goes back; otherwise the
                        // date is stored and the KYC choice appears.
                        if (isEditNHIT) {
                            findNavController().popBackStack()
                        } else {
                            saveCurrentDate()
                            showHideKYCUi(true)
                        }
                    }
                    is Resource.Error -> {
                        Utils.handleError(it.code, requireActivity(), it.message)
                    }
                }
            }
        }
        binding?.apply {
            actionBar.headerTxt.text = getString(R.string.change_ICP_date)
            actionBar.ibBack.setOnClickListener {
                findNavController().popBackStack()
            }
            if (isEditNHIT) {
                actionBar.headerTitle.visibility = View.VISIBLE
            } else {
                actionBar.headerTitle.visibility = View.GONE
            }

            btnSelectBatch.setOnClickListener {
                if (selectedNhitBatchResponse != null && selectedNhitBatchResponse?.batch_name != null) {
                    // A batch name is required, so a record with none must first be replaced by a
                    // tapped list item.
                    if (isEditNHIT && previousSelectedId > 0) {
                        // Until a batch is tapped, selectedNhitBatchResponse is the existing
                        // record, whose batch is assignBatchId.
                        val batchId = if (editnNhitBatchList?.any { it === selectedNhitBatchResponse } == true) {
                            selectedNhitBatchResponse?.id
                        } else {
                            selectedNhitBatchResponse?.assignBatchId
                        }
                        onBoardViewModel.updateNHITBatch(
                            NhitSelectedBatch(batchId.toString()),
                            previousSelectedId
                        )
                    } else {
                        // The existing record's id is sent unless a list item was tapped.
                        onBoardViewModel.saveNHITBatch(
                            NhitSelectedBatch(selectedNhitBatchResponse?.id.toString())
                        )
                    }
                    // Null values are sent to analytics as empty strings.
                    MoEAnalyticsHelper.setUserAttribute(
                        requireActivity(),
                        "selected_batch_start_date",
                        selectedNhitBatchResponse?.start_datetime ?: ""
                    )
                    MoEAnalyticsHelper.setUserAttribute(
                        requireActivity(),
                        "selected_batch_name",
                        selectedNhitBatchResponse?.batch_name ?: ""
                    )
                } else {
                    Toast.makeText(requireContext(), "Please select ICP Batch", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            submitLater.setOnClickListener {
                saveCurrentDate()
                // The write runs on its own scope, so it is not cancelled when the activity
                // finishes below.
                CoroutineScope(Dispatchers.IO).launch {
                    oneAppDataStore.putString(OneAppDataStore.obCompleteStatus, "later")
                }
                val dashboardIntent = Intent(requireActivity(), DashboardActivity::class.java)
                startActivity(dashboardIntent)
                requireActivity().finish()
            }

            submitNow.setOnClickListener {
                saveCurrentDate()
                CoroutineScope(Dispatchers.IO).launch {
                    oneAppDataStore.putString(OneAppDataStore.obCompleteStatus, "now")
                }
                // The onboarding data read from the arguments is passed on to the KYC screen.
                this@OBCompleteFragment.findNavController().safeNavigate(
                    R.id.OBCompleteFragment,
                    R.id.OBUserKycVerificationFragment,
                    bundleOf(
                        "onBoarding" to onBoardingData
                    )
                )
            }
        }
    }

    /**
     * Stores today's date under obCompleteStatusDay; the write is launched and not awaited.
     */
    private fun saveCurrentDate() {
        val todayDate = Utils.getTodayDate()
        CoroutineScope(Dispatchers.IO).launch {
            oneAppDataStore.putString(OneAppDataStore.obCompleteStatusDay, todayDate)
        }
    }

    /**
     * Called by both observers; it needs the list plus either a named batch or a cleared
     * isBatchSelected, so it does nothing until both responses are in. A user with a batch outside
     * edit mode skips straight to the KYC choice.
     */
    private fun updateUserSelectedBatch(rvNHITDate: RecyclerView) {
        if (selectedNhitBatchResponse != null && selectedNhitBatchResponse?.batch_name != null && editnNhitBatchList != null) {
            val nhitBatchList = editnNhitBatchList
            if (isEditNHIT) {
                // The record id is kept for the update call, while the batch itself is matched by
                // assignBatchId.
                previousSelectedId = selectedNhitBatchResponse!!.id
                for (nhitBatch in nhitBatchList!!) {
                    // Only the first matching item is marked, and the adapter shows it as
                    // preselected.
                    if (nhitBatch.id == selectedNhitBatchResponse!!.assignBatchId) {
                        nhitBatch.isSelected = true
                        break
                    }
                }

                createBatchUi(
                    rvNHITDate, nhitBatchList
                )
            } else {
                saveCurrentDate()
                showHideKYCUi(true)
            }
        } else if (!isBatchSelected && editnNhitBatchList != null) {
            // With no batches on offer, edit mode leaves with a message, while onboarding moves on
            // to the KYC choice without a batch.
            if (editnNhitBatchList!!.isEmpty()) {
                if (isEditNHIT) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.batch_not_available),
                        Toast.LENGTH_LONG
                    ).show()
                    findNavController().popBackStack()
                } else {
                    saveCurrentDate()
                    showHideKYCUi(true)
                }
            } else {
                createBatchUi(rvNHITDate, editnNhitBatchList!!)
            }
        }
    }

    /**
     * A new adapter is built on each call, with this fragment as the click listener that sets
     * selectedNhitBatchResponse.
     */
    private fun createBatchUi(rvNHITDate: RecyclerView, nhitBatchList: List<NhitBatchResponse>?) {
        val adatper = NHITBatchAdapter(
            requireContext(), nhitBatchList!!, this@OBCompleteFragment
        )
        val layoutManager = LinearLayoutManager(context)
        rvNHITDate.layoutManager = layoutManager
        rvNHITDate.adapter = adatper
    }

    /**
     * Switches between two exclusive layouts: true shows the KYC texts and buttons, and false
     * shows the batch picker.
     */
    private fun showHideKYCUi(value: Boolean) {
        binding?.apply {
            if (value) {
                kycTxtLayout.visibility = View.VISIBLE
                notesLayout.visibility = View.VISIBLE
                submitLater.visibility = View.VISIBLE
                submitNow.visibility = View.VISIBLE
                nhitTxt.visibility = View.GONE
                btnSelectBatch.visibility = View.GONE
            } else {
                kycTxtLayout.visibility = View.GONE
                notesLayout.visibility = View.GONE
                submitLater.visibility = View.GONE
                submitNow.visibility = View.GONE
                nhitTxt.visibility = View.VISIBLE
                btnSelectBatch.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so it is not held past the view's lifecycle.
        _binding = null
    }

    //OnBatch select click listener
    override fun onButtonClick(nhitBatchResponse: NhitBatchResponse) {
        // Only stores the choice; nothing is sent until the select button is pressed.
        selectedNhitBatchResponse = nhitBatchResponse
    }
}
