/*
 * Shows the start screen for a quiz and passes four string arguments on to the start-quiz screen.
 * In onCreateView it reads the id, text, instruction and time arguments, sets the header and wires
 * two buttons: back pops the back stack, and start navigates onward with the same four keys. The
 * binding exists only between onCreateView and onDestroyView, so every view access goes through
 * the nullable field.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentSkillAssessmentHomeBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SkillAssessmentHomeFragment : Hilt_SkillAssessmentHomeFragment() {

    private lateinit var authActivity: DashboardActivity
    private var _binding: FragmentSkillAssessmentHomeBinding? = null
    /**
     * Returns the nullable backing field as it is, so every use needs ?. and does nothing once
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding
    private lateinit var quizzId: String
    private lateinit var quzzText: String
    private lateinit var quizzIn: String
    private lateinit var quizzTime: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSkillAssessmentHomeBinding.inflate(inflater, container, false)

        // Calling toString on a nullable result turns a missing argument into the text "null". Of
        // the four values, only the instruction falls back to an empty string instead.
        quizzId = arguments?.getString("BADA_TEST_QUZZ_ID").toString()
        quzzText = arguments?.getString("BADA_TEST_QUZZ_TEXT").toString()
        quizzIn = arguments?.getString("BADA_TEST_QUZZ_INSTRUCTION") ?: ""
        quizzTime = arguments?.getString("BADA_TEST_QUZZ_TIME").toString()

        binding?.appBar?.headerTxt?.text = getString(R.string.fill_assement)

        binding?.appBar?.ibBack?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.startBtn?.setOnClickListener {
            // Passes this fragment's destination id and the target id to safeNavigate, with a
            // bundle that reuses the keys this fragment received.
            findNavController().safeNavigate(
                R.id.btSkillAssessmentHomeFragment,
                R.id.btStartQuizzFragment,
                bundleOf("BADA_TEST_QUZZ_ID" to quizzId, "BADA_TEST_QUZZ_TEXT" to quzzText, "BADA_TEST_QUZZ_INSTRUCTION" to quizzIn, "BADA_TEST_QUZZ_TIME" to quizzTime)
            )
        }
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than DashboardActivity.
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // views that are gone.
        _binding = null
    }
}
