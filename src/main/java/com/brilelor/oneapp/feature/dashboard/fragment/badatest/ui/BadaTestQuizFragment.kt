/*
 * Runs one quiz screen: it reads the quiz id, start index, test type and self-learning video and
 * topic ids from its arguments, asks the activity-shared BadaTestVM to load the questions, and
 * redraws the question and its option rows each time the view model's current question changes.
 * Load results arrive through a flow collector started in onCreateView, while the LiveData
 * observers for messages, the current question, the previous button and the status popup are
 * attached once per view in onResume. Taps on option rows go into the view model, and its answer
 * map is read back to mark both the rows and the status grid. Finishing opens the review screen,
 * quitting goes through a confirmation dialog, and analytics events are sent on load and on jumps
 * from the grid.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.brilelor.oneapp.R
import com.brilelor.oneapp.common.CustomizeFirebase
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.Utils
import com.brilelor.oneapp.databinding.FragmentBadaTestQuizBinding
import com.brilelor.oneapp.feature.dashboard.DashboardActivity
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.BadaTestVM
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.adapter.BadaTestQuestionStatusAdapter
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse
import com.brilelor.oneapp.feature.selflearning.videodetails.SLVideoDetailsActivity
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BadaTestQuizFragment : Hilt_BadaTestQuizFragment() {

    /**
     * Backing view binding, null before onCreateView and after onDestroyView, which is why every
     * use goes through binding with a safe call.
     */
    private var _binding: FragmentBadaTestQuizBinding? = null
    private val binding: FragmentBadaTestQuizBinding? get() = _binding
    /**
     * Set in onAttach by casting the host, so this fragment only works inside DashboardActivity;
     * any other host throws a ClassCastException there. Used to show and hide the progress
     * indicator.
     */
    private lateinit var authActivity: DashboardActivity
    /**
     * Scoped to the activity, so quiz state, answers and testType are shared with other fragments
     * of the same activity, such as the review screen.
     */
    private val badaTestVM: BadaTestVM by activityViewModels()
    /**
     * Question to show first after a successful load, taken from arguments and defaulting to 0.
     */
    private var questionIndex = 0
    private lateinit var badaTestQuestionStatusAdapter: BadaTestQuestionStatusAdapter
    var topicId: String? = null
    private var videoId: String? = null
    /**
     * Guards onResume so observers are registered once per view; onDestroyView resets it so the
     * next view gets fresh observers.
     */
    private var observersAdded = false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        authActivity = requireActivity() as DashboardActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CustomizeFirebase.setFileName(javaClass.simpleName)
        _binding = FragmentBadaTestQuizBinding.inflate(inflater, container, false)
        questionIndex = arguments?.getInt("BADA_TEST_QUESTION_INDEX") ?: 0
        // A missing id becomes the text null rather than Kotlin null, and that text is what
        // getQuizQuestionData receives.
        val quizId = arguments?.getString("BADA_TEST_QUZZ_ID").toString()
        val test_type = arguments?.getString("TEST_TYPE")
        // testType is only overwritten when the argument has text, so otherwise the value already
        // held by the shared view model stays.
        if (!test_type.isNullOrEmpty()) {
            badaTestVM.testType = test_type

        }

        videoId = arguments?.getString("SELF_LEARNING_VIDEO_ID")
        topicId = arguments?.getString("SELF_LEARNING_TOPIC_ID")
        // Started before the adapter below is built, but repeatOnLifecycle waits for STARTED,
        // which comes after onCreateView returns, so the adapter is initialised by the time a
        // result is handled.
        initObserver()
        badaTestVM.getQuizQuestionData(quizId)

        binding?.perviousBtn?.setOnClickListener {
            badaTestVM.previousQuestion()
        }

        binding?.btnNext?.setOnClickListener {
            // The block is handed to nextQuestion, which decides when to run it; running it ends
            // the quiz and opens the review-answers destination, carrying the video and topic ids
            // forward.
            badaTestVM.nextQuestion {
                badaTestVM.endQuiz()
                findNavController().navigate(
                    R.id.action_btQuizFragment_to_btReviewAnsFragment,
                    bundleOf(
                        "SELF_LEARNING_VIDEO_ID" to videoId,
                        "SELF_LEARNING_TOPIC_ID" to topicId,
                    )
                )
            }
        }
        binding?.appBar?.ibBack?.setOnClickListener {
            showBackPopup()

        }
        binding?.quizStatusIV?.setOnClickListener {
            badaTestVM.showQuizStatusPopup()
        }

        // Built from whatever data is loaded now, which may be none; the Success branch of
        // initObserver later replaces the list and refreshes it.
        badaTestQuestionStatusAdapter =
            BadaTestQuestionStatusAdapter(
                badaTestVM.quizQuestionResponse.value?.data,
                0,
                badaTestVM.quizAnsHasMap,
                object : BadaTestQuestionStatusAdapter.ItemDetailListener {
                    // Receives the tapped grid position, jumps to that question, closes the grid
                    // and logs it with a 1-based number, so position 4 is sent as question 5.
                    override fun selectedCountryDetails(item: Int) {
                        badaTestVM.getQuestion(item)
                        badaTestVM.hideQuizStatusPopup()

                        val properties = Properties()
                        properties.addAttribute("TimeStamp", currentMillis())
                        properties.addAttribute("Test Id", badaTestVM.currentQuizId)
                        properties.addAttribute("TQuestion Number ", item + 1)
                        properties.addAttribute("Test Type", badaTestVM.testType)
                        if (badaTestVM.testType == "Skill Test") {
                            //Oa-Skill Test - 3
                            //TimeStamp
                            //Test id
                            //Question number
                            //Test type
                            MoEAnalyticsHelper.trackEvent(requireContext(), "Oa-Skill Test - 3", properties)
                        } else {
                            //Oa-Bada Test - 9
                            //TimeStamp
                            //Test id
                            //Question number
                            //Test type
                            MoEAnalyticsHelper.trackEvent(requireContext(), "Oa-Bada Test - 9", properties)
                        }


                    }
                })

        binding?.quizStatusRV?.adapter = badaTestQuestionStatusAdapter
        // Bound to the view lifecycle so the callback is removed with the view; system back and
        // the toolbar back button both open the same quit dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { showBackPopup() }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observersAdded = false
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (observersAdded) return
        observersAdded = true

        badaTestVM.msgLD.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showToast(requireContext(), it)
            }
        }

        // Questions whose type is multiple get checkbox rows, any other type gets radio rows. The
        // header counts from one: index 2 in a 10-question quiz reads 3 of 10. The grid is then
        // redrawn so its current marker and answer marks follow.
        badaTestVM.currentQuestion.observe(viewLifecycleOwner) {
            if (it != null) {
                // Empty text is set directly; anything else is parsed as compact HTML.
                binding?.questionText?.text =
                    if (badaTestVM.getQuestionText(it).isEmpty()) ""
                    else Utils.parseHtmlString(badaTestVM.getQuestionText(it), Html.FROM_HTML_MODE_COMPACT)

                if (it.question_type == "multiple") {
                    setMultipleOptions(it)
                } else {
                    setMCQOptionsAndAns(it)
                }
                binding?.appBar?.headerTxt?.text =
                    "${badaTestVM.currentQuestionIndex + 1} of ${badaTestVM.quizzSize}"

                badaTestQuestionStatusAdapter.currentQuestionIndex =
                    badaTestVM.currentQuestionIndex
                badaTestQuestionStatusAdapter.ansHasMap = badaTestVM.quizAnsHasMap
                badaTestQuestionStatusAdapter.notifyDataSetChanged()
            }
        }

        badaTestVM.isPerviousBtnEnable.observe(viewLifecycleOwner) {
            // Hidden entirely with GONE rather than disabled when going back is not allowed.
            if (it != null) binding?.perviousBtn?.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The status grid and the question area replace each other, so exactly one of them is
        // visible while the flag is set.
        badaTestVM.isQuestionStatusPopupShowing.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    binding?.questionLayout?.visibility = View.GONE
                    binding?.quizStatusView?.visibility = View.VISIBLE
                } else {
                    binding?.questionLayout?.visibility = View.VISIBLE
                    binding?.quizStatusView?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Rebuilds the options area for a single-answer question with one radio row per option; each
     * button's tag holds its option text, which is what gets recorded on tap.
     */
    private fun setMCQOptionsAndAns(question: QuestionsResponse) {
        val questionOptionList = badaTestVM.getQuestionOption(question)
        binding?.optionsLayout?.removeAllViews()
        if (!questionOptionList.isNullOrEmpty()) {
            questionOptionList.forEach { option ->
                val inflater = LayoutInflater.from(context)
                // Inflated against the root only for layout params and not attached there; the row
                // is added to optionsLayout below.
                val rootView = inflater.inflate(
                    R.layout.quiz_single_question_item,
                    binding?.root,
                    false
                )
                val radioButton = rootView.findViewById<RadioButton>(R.id.optionRB)
                radioButton.text = option
                radioButton.tag = option

                radioButton.setOnClickListener {

                    val selectedOption = it.tag.toString()
                    badaTestVM.optionSelection(question._id, selectedOption)
                    // Rows are redrawn from the saved answers rather than trusting the tapped
                    // button's own checked state, so the screen always matches what the view model
                    // stored.
                    setOptionsAns(question._id)
                }
                binding?.optionsLayout?.addView(rootView)

            }
            // Runs once after building so answers saved earlier, for example before moving away
            // and back, show as checked.
            setOptionsAns(question._id)
        }
    }


    /**
     * Same flow as setMCQOptionsAndAns but with checkbox rows; both row layouts use the id
     * optionRB, which is why setOptionsAns looks it up as CompoundButton.
     */
    private fun setMultipleOptions(question: QuestionsResponse) {
        val questionOptionList = badaTestVM.getQuestionOption(question)
        binding?.optionsLayout?.removeAllViews()
        if (!questionOptionList.isNullOrEmpty()) {
            questionOptionList.forEach { option ->
                val inflater = LayoutInflater.from(context)
                val rootView = inflater.inflate(
                    R.layout.quiz_multiple_question_item,
                    binding?.root,
                    false
                )
                val checkBox = rootView.findViewById<CheckBox>(R.id.optionRB)
                checkBox.text = option
                checkBox.tag = option

                checkBox.setOnClickListener {
                    val selectedOption = it.tag.toString()
                    badaTestVM.optionSelection(question._id, selectedOption)
                    setOptionsAns(question._id)
                }
                binding?.optionsLayout?.addView(rootView)

            }
            setOptionsAns(question._id)
        }
    }

    private fun showBackPopup() {
        val dialog = Dialog(requireActivity(), android.R.style.Theme_Translucent_NoTitleBar)
        // Dialog width is 98 percent of the screen: 1080 pixels gives 1058 after truncation.
        val widthdialog = (resources.displayMetrics.widthPixels * 0.98).toInt()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.quiz_impt_msg_popup)

        val window: Window? = dialog.window
        window?.setLayout(widthdialog, WindowManager.LayoutParams.WRAP_CONTENT)
        val btnPositive = dialog.findViewById(R.id.yesBtn) as TextView
        val btnNegative = dialog.findViewById(R.id.noBtn) as TextView

        // Quitting discards the answers and returns to the video the test was opened from
        btnPositive.setOnClickListener {
            dialog.dismiss()
            badaTestVM.clearUserResponse()

            // The video screen is only opened when a video id was passed in; the topic id is
            // forwarded as is and may be null.
            if (!videoId.isNullOrEmpty()) {
                val intent = Intent(requireContext(), SLVideoDetailsActivity::class.java)
                intent.putExtra("SELF_LEARNING_VIDEO_ID", videoId)
                intent.putExtra("SELF_LEARNING_TOPIC_ID", topicId)
                startActivity(intent)
            }
            // popBackStack only runs while the fragment is still visible.
            if (this.isVisible) {
                findNavController().popBackStack()
            }
        }

        btnNegative.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    // Marks the option views that match the saved answers for the question
    private fun setOptionsAns(questionId: String) {
        val radioGroup = binding?.optionsLayout?.children
        radioGroup?.let { views ->
            views.count()
            for (i in views) {
                val radioButton = i.findViewById<CompoundButton>(R.id.optionRB)
                val imgSelected = i.findViewById<ImageView>(R.id.optionImgSelected)
                val ansList = badaTestVM.quizAnsHasMap[questionId] ?: ArrayList()

                // A row is checked and its selected icon shown exactly when its text is in the
                // saved list for this question id; a question with no entry counts as an empty
                // list, so every row is cleared.
                if (ansList.contains(radioButton.text)) {
                    radioButton.isChecked = true
                    imgSelected.visibility = View.VISIBLE
                }else {
                    radioButton.isChecked = false
                    imgSelected.visibility = View.GONE
                }
            }
        }

    }


    fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                badaTestVM.quizQuestionResponse.collect { resource ->
                    authActivity.hideProgress()
                    // isObserved marks a value as handled, so a value delivered again, for example
                    // when collection restarts on returning to STARTED, does not restart the quiz
                    // or send the load event twice.
                    if (resource == null || resource.isObserved) {
                        if (resource is Resource.Loading) authActivity.showProgress()
                        return@collect
                    }
                    resource.isObserved = true
                    when (resource) {
                        is Resource.Loading -> {
                            authActivity.showProgress()
                        }

                        is Resource.Success -> {
                            // The quiz is started before the first question is picked, then the
                            // grid gets the full question list, the current index and the answer
                            // map.
                            badaTestVM.startQuiz()
                            badaTestVM.getQuestion(questionIndex)
                            badaTestQuestionStatusAdapter.mList =
                                badaTestVM.quizQuestionResponse.value?.data
                            badaTestQuestionStatusAdapter.currentQuestionIndex =
                                badaTestVM.currentQuestionIndex
                            badaTestQuestionStatusAdapter.ansHasMap = badaTestVM.quizAnsHasMap
                            badaTestQuestionStatusAdapter.notifyDataSetChanged()

                            trackEvent()
                        }

                        is Resource.Error -> {
                            // Failures are passed on with their code and message; nothing on this
                            // screen is redrawn.
                            Utils.handleError(resource.code, requireActivity(), resource.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the quiz-loaded event with timestamp, quiz id and test type; the event name is picked
     * by test type, so Skill Test gives Oa-Skill Test - 2 and every other value, null included,
     * gives Oa-Bada Test - 7.
     */
    private fun trackEvent() {
        val properties = Properties()
        properties.addAttribute("TimeStamp", currentMillis())
        properties.addAttribute("Test Id", badaTestVM.currentQuizId)
        properties.addAttribute("Test Type", badaTestVM.testType)

        if (badaTestVM.testType == "Skill Test") {
            //Oa-Skill Test - 2
            //TimeStamp
            //Test id
            //Test type
            MoEAnalyticsHelper.trackEvent(requireContext(), "Oa-Skill Test - 2", properties)
        } else {
            //Oa-Bada Test - 7
            //TimeStamp
            //Test id
            //Test type
            MoEAnalyticsHelper.trackEvent(requireContext(), "Oa-Bada Test - 7", properties)
        }

    }
}
