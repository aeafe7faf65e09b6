/*
 * Shows the monthly target goal on a screen hosted by TargetActivity. When the view is created it
 * asks TargetVM to fetch the goal and observes the resulting Resource stream. When data arrives it
 * fills the layout and sends the same figures to MoEngage as user attributes and as a tracked
 * event. The observer toggles the host activity's progress indicator, and both the submit and back
 * buttons close the activity. The binding exists only between onCreateView and onDestroyView, so
 * UI access goes through a nullable reference.
 */
package com.brilelor.oneapp.feature.monthly_target

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentTargetGoalBinding
import com.brilelor.oneapp.feature.monthly_target.model.targetgoal.MonthlyTargetGoalResponse
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TargetGoalFragment : Hilt_TargetGoalFragment() {

    private var _binding: FragmentTargetGoalBinding? = null
    private val binding get() = _binding
    private val viewModel by viewModels<TargetVM>()
    private lateinit var authActivity: TargetActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if another activity hosts this fragment. The reference is kept so the
        // observer can show and hide the host's progress indicator.
        authActivity = requireActivity() as TargetActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTargetGoalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so the goal is requested again whenever the view is
        // recreated.
        viewModel.fetchMonthlyTargetGoal()

        initObserver()
        binding?.submitBtn?.setOnClickListener {
            requireActivity().finish()
        }
        _binding?.userActionBar?.ibBack?.setOnClickListener {
            requireActivity().finish()
        }
    }

    private fun initObserver() {
        // Tying the observer to viewLifecycleOwner stops delivery after onDestroyView, when the
        // binding has been cleared.
        viewModel.monthlyTargetGoalResponse.observe(viewLifecycleOwner) {
            // Progress is hidden on every emission before the branch runs. Only Loading leaves it
            // visible, and Success or Error always end with it hidden.
            authActivity.hideProgress()
            when (it) {
                is Resource.Loading -> {
                    authActivity.showProgress()
                }
                is Resource.Success -> {
                    // A Success carrying null data leaves the screen unchanged.
                    it.data?.let {
                        setDataUi(it)
                    }
                }
                is Resource.Error -> {
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

    private fun setDataUi(data: MonthlyTargetGoalResponse) {
        binding?.apply {
            tvTotal.text = data.title
            tvLeads.text = "${data.leads}"
            tvTalkTime.text = "${data.talkTime}"
            tvContent.text = "${data.contentMarketing}"
            tvAttendance.text = data.attendance
            tvToken.text = data.token
            tvConversion.text = data.conversion
            userActionBar.headerTxt.text = getString(R.string.target_actionbar_title)

            MoEAnalyticsHelper.setUserAttribute(requireContext(), "Target revenue", data.totalTarget)
            MoEAnalyticsHelper.setUserAttribute(requireContext(), "Target Leads", data.leads)
            MoEAnalyticsHelper.setUserAttribute(requireContext(), "Target Talk Time", data.talkTime)
            MoEAnalyticsHelper.setUserAttribute(requireContext(), "Target Content Marketing", data.contentMarketing)
            // Attendance and token are nullable. The user attributes substitute an empty string
            // for them, while the event properties below receive them as they are.
            MoEAnalyticsHelper.setUserAttribute(requireContext(), "Target attendance", data.attendance ?: "")
            MoEAnalyticsHelper.setUserAttribute(requireContext(), "Target token", data.token ?: "")

            val properties = Properties()
            properties.addAttribute("Target revenue", data.totalTarget)
            properties.addAttribute("Target Leads", data.leads)
            properties.addAttribute("Target Talk Time", data.talkTime)
            properties.addAttribute("Target Content Marketing", data.contentMarketing)
            properties.addAttribute("Target attendance", data.attendance)
            properties.addAttribute("Target token", data.token)

            // One event is tracked for each Success emission that reaches the observer.
            MoEAnalyticsHelper.trackEvent(requireContext(), "revenue_target_set", properties)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being retained while the
        // fragment instance lives on.
        _binding = null
    }
}
