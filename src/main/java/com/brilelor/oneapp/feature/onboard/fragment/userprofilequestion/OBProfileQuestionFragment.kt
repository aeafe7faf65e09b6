/*
 * Shows the onboarding profile questions in a RecyclerView and sends the user's answers through
 * OBProfileQuestionViewModel. Setup in onViewCreated wires the buttons, builds the adaptor and
 * asks the view model for the questions. The observers are attached in onResume: the question
 * LiveData refills the adaptor, and the upload LiveData drives the host activity's progress
 * indicator, then either goes to the thank-you screen or reports an error. The adaptor field is
 * set in onViewCreated, which runs before onResume, so the observers always find it initialised.
 */
package com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.common.safeNavigate
import com.brilelor.oneapp.databinding.FragmentObProfileQuestionBinding
import com.brilelor.oneapp.feature.onboard.OnboardActivity
import com.brilelor.oneapp.feature.onboard.fragment.userprofilequestion.Adaptor.ProfileQuestionAdaptor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OBProfileQuestionFragment : Hilt_OBProfileQuestionFragment() {

    private var _binding: FragmentObProfileQuestionBinding? = null
    /**
     * Nullable because _binding is cleared in onStop, so every view access goes through safe
     * calls.
     */
    private val binding get() = _binding
    private lateinit var onboardActivity: OnboardActivity
    private lateinit var profileQuestionAdaptor: ProfileQuestionAdaptor

    private val obProfileQuestionViewModel: OBProfileQuestionViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host is not an OnboardActivity; the cast is kept so the upload observer
        // can call showProgress and hideProgress.
        onboardActivity = requireActivity() as OnboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentObProfileQuestionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up click listeners
        binding?.let {
            it.bStart.setOnClickListener {
                findNavController().safeNavigate(OBProfileQuestionFragmentDirections.actionOBProfileQuestionsFragmentToOBThankyouFragment())
            }
            it.bBack.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        binding?.topHeader?.tvSubTitle?.setText(getString(R.string.profile_question))

        // The adaptor starts with an empty list and gets real data from the questionListLD
        // observer; each option tap passes the question id and option index on to the view model.
        profileQuestionAdaptor = ProfileQuestionAdaptor(emptyList()) { questionId, optionIndex ->
            obProfileQuestionViewModel.opOptionClick(questionId, optionIndex)
        }
        binding?.questionListRV?.adapter = profileQuestionAdaptor
        binding?.submitButton?.setOnClickListener {
            obProfileQuestionViewModel.uploadQuestionResponse()
        }
        // The result arrives through questionListLD, which is observed in onResume.
        obProfileQuestionViewModel.getQuestionList()

    }

    override fun onResume() {
        super.onResume()

        // onResume can run several times for one view lifecycle, so the old observers are removed
        // first; otherwise each resume would add a duplicate.
        obProfileQuestionViewModel.questionListLD.removeObservers(viewLifecycleOwner)
        obProfileQuestionViewModel.isQuestionAnsUpload.removeObservers(viewLifecycleOwner)
        obProfileQuestionViewModel.questionListLD.observe(viewLifecycleOwner) {
            it ?: return@observe
            // If the data is null, the list is emptied instead of keeping stale rows.
            profileQuestionAdaptor.questionList = it.data ?: emptyList()
            profileQuestionAdaptor.notifyDataSetChanged()
        }

        obProfileQuestionViewModel.isQuestionAnsUpload.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Once a Resource has been handled it is flagged, so a value delivered again to a new
            // observer does not repeat the navigation or the error.
            if (it.isObserved) return@observe
            it.isObserved = true
            when (it) {
                is Resource.Loading -> {
                    onboardActivity.showProgress()
                }

                is Resource.Success -> {
                    onboardActivity.hideProgress()
                    findNavController().safeNavigate(
                        OBProfileQuestionFragmentDirections.actionOBProfileQuestionsFragmentToOBThankyouFragment()
                    )
                }

                is Resource.Error -> {
                    onboardActivity.hideProgress()
                    Utils.handleError(it.code, requireActivity(), it.message)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clear binding
        _binding = null
    }
}
