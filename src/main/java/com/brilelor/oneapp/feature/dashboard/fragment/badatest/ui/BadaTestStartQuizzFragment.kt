package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentBadaTestStartQuizzBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * The screen before a quiz: its name, time and instruction, and Start. Opened from the Bada Test
 * home (an ongoing quiz) and from the skill assessment screen, with BADA_TEST_QUZZ_ID, _TEXT,
 * _INSTRUCTION and _TIME; the test type is already set on the shared view model by the caller.
 */
@AndroidEntryPoint
class BadaTestStartQuizzFragment : Hilt_BadaTestStartQuizzFragment() {

    private lateinit var authActivity: DashboardActivity
    private var _binding: FragmentBadaTestStartQuizzBinding? = null
    private val binding get() = _binding
    private val badaTestVM: BadaTestVM by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentBadaTestStartQuizzBinding.inflate(inflater, container, false)

        // The time comes as an Int from the home screen and as a String from the skill screen
        val quizzId = arguments?.getString("BADA_TEST_QUZZ_ID") ?: ""
        val quizzText = arguments?.getString("BADA_TEST_QUZZ_TEXT") ?: ""
        val quizzInstruction = arguments?.getString("BADA_TEST_QUZZ_INSTRUCTION") ?: ""
        val quizzTime = arguments?.get("BADA_TEST_QUZZ_TIME")?.toString() ?: ""

        binding?.appBar?.headerTxt?.text =
            if (badaTestVM.testType == "Skill Test") getString(R.string.fill_assement)
            else getString(R.string.bada_test)
        binding?.appBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        binding?.quizzTextTV?.text = quizzText
        binding?.testTimeTV?.text = "$quizzTime ${getString(R.string.minutes)}"
        binding?.textReviewTV?.text =
            if (quizzInstruction.isEmpty()) "" else Utils.parseHtmlString(quizzInstruction, Html.FROM_HTML_MODE_COMPACT)

        binding?.startBtn?.setOnClickListener {
            findNavController().safeNavigate(
                R.id.btStartQuizzFragment,
                R.id.action_btStartQuizzFragment_to_btQuizFragment,
                bundleOf("BADA_TEST_QUZZ_ID" to quizzId)
            )
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
