/*
 * The view model runs a quiz screen. Each fetch method starts a repository request on the IO
 * dispatcher with the selected language, and the screens read the results through getters that
 * pass on the repository's StateFlows and one LiveData. While the user moves through questions
 * with getQuestion, nextQuestion and previousQuestion, answers are kept in quizAnsHasMap by
 * question id. The expected order is getQuizQuestionData, startQuiz, selection and navigation,
 * endQuiz, then submitQuizAns. endQuiz stamps the end time and copies the map into each question's
 * answers, and submitQuizAns sends those answers as option index strings together with
 * currentQuizId.
 */
package com.brilelor.oneapp.feature.dashboard.fragment.badatest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilelor.oneapp.common.AppUtils
import com.brilelor.oneapp.common.Resource
import com.brilelor.oneapp.common.base.BaseViewModel
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BTResultResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.BadaTestStats
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.badatestvideo.VideoResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.completedquiz.CompletedQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.ongoingquiz.OngoingQuizDataResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuestionsResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuizAnswers
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.quizquestion.QuizAnswersRequest
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.testInstruction.TestInstructionResponse
import com.brilelor.oneapp.feature.dashboard.fragment.badatest.model.upcomingquiz.UpcomingQuizDataResposne
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

class BadaTestVM @Inject constructor(private val repo: BadaTestRepo) : BaseViewModel() {


    lateinit var ongoingQuizDataResponse: OngoingQuizDataResponse
    /**
     * Set by getQuizQuestionData and read by submitQuizAns. It stays empty until a question fetch
     * is requested.
     */
    var currentQuizId: String = ""

    var testType = ""
    //hind key data by question id

    var quizAnsHasMap: HashMap<String, ArrayList<String>> = hashMapOf()

    /**
     * Starts as "en". Only selectHindiLanguage and selectEnglishLanguage change it. Question text
     * and options use Hindi only for "hi" and English for any other value.
     */
    val selectedLanguage: MutableLiveData<String> = MutableLiveData("en")

    /**
     * Both stay 0 until startQuiz and endQuiz run, and totalTimeSpant and submitQuizAns read both.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    // quiz question data local controller
    var quizzSize: Int = 0
    /**
     * Zero-based position in the question list.
     */
    var currentQuestionIndex: Int = 0
    var currentQuestion: MutableLiveData<QuestionsResponse?> = MutableLiveData(null)
    var isPerviousBtnEnable = MutableLiveData(false)
    var isLastQuestion = MutableLiveData(false)
    var isQuestionStatusPopupShowing: MutableLiveData<Boolean> = MutableLiveData(false)




    /**
     * Replaces the map with a new one. Answers that endQuiz has already copied onto question
     * objects are left as they are.
     */
    fun clearUserResponse(){
        quizAnsHasMap= hashMapOf()
    }



    fun upcomingQuizData() {
        // Nothing is returned here; the result reaches callers only through
        // repo.upcomingQuizResponse.
        viewModelScope.launch(Dispatchers.IO) {
            repo.upcomingQuizRequest(selectedLanguage.value.toString())
        }
    }

    fun upcomingAllQuizData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.upcomingAllQuizRequest(selectedLanguage.value.toString())
        }
    }

    fun ongoingQuizData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.ongoingQuizRequest(selectedLanguage.value ?: "en")
        }
    }

    fun getTestInstruction() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBadaTestInstruction(
                selectedLanguage.value ?: "en"
            )
        }
    }

    fun completedQuizData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.completedQuizRequest(selectedLanguage.value ?: "en")
        }
    }

    fun getSkillQuiz() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.getFillAssesment(selectedLanguage.value ?: "en")
        }
    }

    // Stats request
    fun getBadaTestStatsData() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.badaTestStatsRequest()
        }
    }

    // get quiz video using video id
    fun getQuizVideoData(videoId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.quizVideoData(videoId)
        }
    }

     // get quiz question by the passing quizzId
    fun getQuizQuestionData(quizzId: String) {

        // Stored before the request starts, so submitQuizAns has the id even if the fetch fails.
        currentQuizId = quizzId
        viewModelScope.launch(Dispatchers.IO) {
            repo.getQuizQuestionData(selectedLanguage.value ?: "en", quizzId)
        }
    }

    // get quiz result by passing quizzId
    fun getBadaTestQuizzResult(quizzId: String) {
        // The quiz id is sent to the repository as ongoingID.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBadaTestQuzzResult(
                selectedLanguage.value ?: "en",
                ongoingID = quizzId
            )
        }
    }

    /**
     * The list size is read again on every call, and the index is not range-checked, so callers
     * must keep it within 0..size-1. For example, with 5 questions and index 4, isLastQuestion
     * becomes true and previous stays enabled.
     */
    fun getQuestion(questionIndex: Int) {
        currentQuestionIndex = questionIndex
        quizzSize =
            if (quizQuestionResponse.value?.data?.size != null) quizQuestionResponse.value?.data?.size!! else 0
        if (quizzSize > 0) {
            // Set with value, so it must run on the main thread, while the two flags below are
            // posted and arrive later.
            currentQuestion.value = quizQuestionResponse.value?.data?.get(questionIndex)

            // The previous button is disabled on the first question and enabled on every other
            // question.
            isLastQuestion.postValue(currentQuestionIndex>=quizzSize-1)
            isPerviousBtnEnable.postValue(currentQuestionIndex != 0)
        } else {
            // A missing or empty list leaves currentQuestion unchanged and only posts a message.
            msgLD.postValue("No Question Found")
        }

    }

    // previous question(s)
    fun previousQuestion() {
        // Clamps at 0, so on the first question this just shows question 0 again.
        if (currentQuestionIndex > 0) {
            currentQuestionIndex--
        } else {
            currentQuestionIndex = 0
        }

        getQuestion(currentQuestionIndex)
    }

    // next question

    fun nextQuestion(endQuiz: () -> Unit) {


        // The index is incremented before the check. With 5 questions at index 4 it becomes 5,
        // endQuiz runs and the index stays at 5, so a later previousQuestion returns to 4.
        currentQuestionIndex++
        quizzSize =
            if (quizQuestionResponse.value?.data?.size != null) quizQuestionResponse.value?.data?.size!! else 0
        if (currentQuestionIndex >= quizzSize) {
            endQuiz()
        } else {


            getQuestion(currentQuestionIndex)
        }

    }


    // option Selection

    fun optionSelection(questionId: String, option: String) {


        // Multiple-choice questions toggle the option within the existing list. The type check
        // ignores case, and a null type is treated as single choice.
        if (currentQuestion.value?.question_type.equals("multiple", false)) {


            // The list taken from the map is changed in place, so the put below stores the same
            // object again.
            var selectedOptionList: ArrayList<String> = quizAnsHasMap[questionId] ?: arrayListOf()

            if (selectedOptionList.contains(option)) {
                selectedOptionList.remove(option)
            } else {
                selectedOptionList.add(option)
            }


            quizAnsHasMap[questionId] = selectedOptionList


        } else {
            // Single choice: tapping the selected option clears the answer, and any other option
            // replaces it. For example, with ["B"], tapping "C" gives ["C"] and tapping "B" gives
            // [].
            var selectedOptionList: ArrayList<String> =
                if ((quizAnsHasMap[questionId] ?: arrayListOf()).contains(option)) {
                    arrayListOf()
                } else {
                    arrayListOf(option)
                }
            quizAnsHasMap[questionId] = selectedOptionList

        }


    }

    // Start quiz and set quiz start time
    fun startQuiz() {
        startTime = System.currentTimeMillis()
    }

    // end quiz and set quiz end time
    fun endQuiz() {
        // The end time is taken before the answers are copied onto the question objects.
        endTime = System.currentTimeMillis()
        setUserAns()
    }


    //-- QUIZZ
    val upcomingQuizResponse: StateFlow<Resource<List<UpcomingQuizDataResposne>>?>
        get() {

            return repo.upcomingQuizResponse
        }

    val upcomingAllQuizResponse: StateFlow<Resource<List<UpcomingQuizDataResposne>>?>
        get() {

            return repo.upcomingAllQuizResponse
        }


    /**
     * Exposed as a function, unlike the other result properties.
     */
    fun getOngoingQuizResponse(): StateFlow<Resource<List<OngoingQuizDataResponse>>?> = repo.ongoingQuizResponse

    val skillQuizResponse: StateFlow<Resource<UpcomingQuizDataResposne>?>
        get() {

            return repo.skillQuizResponse
        }


    val completedQuizResponse: StateFlow<Resource<List<CompletedQuizDataResponse>>?>
        get() {

            return repo.completedQuizResponse
        }


    val testInstructionResponse: StateFlow<Resource<List<TestInstructionResponse>>?>
        get() {

            return repo.testInstructionResponse
        }

    //-- QUIZZ


    //-- Result

    val quizzResultResponse: StateFlow<Resource<BTResultResponse>?>
        get() {
            return repo.quizzResultResponse
        }


    //-- Result

    //-- stats

    val badaTestStatsResponse: StateFlow<Resource<BadaTestStats>?>
        get() {
            return repo.badaTestStatsResponse
        }

    //-- stats

    //-- quiz submit
    val badaTestQizzSubmitResponse: StateFlow<Resource<JSONObject>?>
        get() {
            return repo.badaTestQizzSubmitResponse
        }


    //Quizz Video
    val quizVideoResponse: MutableLiveData<Resource<VideoResponse>?>
        get() {
            // The video result is LiveData rather than a StateFlow.
            return repo.quizVideoResponse
        }

    //Quizz Question
    val quizQuestionResponse: StateFlow<Resource<List<QuestionsResponse>>?>
        get() {
            return repo.quizQuestionResponse
        }



    /**
     * Writes answers straight into the question objects held by the StateFlow's current value.
     * Questions with no map entry get an empty list.
     */
    private fun setUserAns() {

        var quizzeList = quizQuestionResponse.value?.data


        quizzeList?.let {

            for (item in it) {
                item.answers = quizAnsHasMap[item._id] ?: arrayListOf()
            }
        }

        // Assigns the same list back to the response data.
        quizQuestionResponse.value?.data = quizzeList


    }


    fun getQuestionText(question: QuestionsResponse): String {
        var ques: String
        // Only the exact value "hi" picks Hindi text.
        if (selectedLanguage.value.equals("hi")) {
            ques = question.question.hi

        } else {
            ques = question.question.en

        }
        return ques


    }




    fun getQuestionOption(question: QuestionsResponse): ArrayList<String> {

        if (selectedLanguage.value.equals("hi")){
            return question.options.hi
        }
        else{
            return question.options.en
        }
    }
    fun showQuizStatusPopup() {
        // Toggles the popup on each call, and a null value counts as hidden.
        isQuestionStatusPopupShowing.value = !(isQuestionStatusPopupShowing.value ?: false)
    }

    fun hideQuizStatusPopup() {
        isQuestionStatusPopupShowing.value = false
    }

    fun selectHindiLanguage() {
        selectedLanguage.value = "hi"
    }

    fun selectEnglishLanguage() {
        selectedLanguage.value = "en"
    }

    /**
     * Counts questions with at least one answer. It reads the answers on the question objects,
     * which endQuiz fills, not the live map.
     */
    fun getAttemptCount(): Int {
        var count = 0

        val questionList: List<QuestionsResponse> = quizQuestionResponse.value?.data ?: listOf()

        for (question in questionList) {

            count += if ((question.answers?.size ?: 0) > 0) {
                1
            } else
                0
        }

        return count
    }

    fun totalTimeSpant(): Int {

        // The helper's result is truncated to Int.
        return AppUtils.totalMinSpand(startTime, endTime).toInt()
    }

    /**
     * Builds the request from the start and end times and from each question's copied answers, so
     * endQuiz must run first.
     */
    fun submitQuizAns(){
        viewModelScope.launch(Dispatchers.IO) {
            var sumbitBody=QuizAnswersRequest()
            sumbitBody.startDate=AppUtils.getMillAccordingToDateUTC(startTime)
            sumbitBody.endDate=AppUtils.getMillAccordingToDateUTC(endTime)
            var quizzList=quizQuestionResponse.value?.data ?: listOf()
            for (question in quizzList){
                val quizQuestion=QuizAnswers()
                quizQuestion.questionId=question._id
                val userAnsList:ArrayList<String> = question.answers ?: arrayListOf()
                // Options come in the selected language. A null list becomes empty, so that
                // question is sent with no indices.
                val optionList=question.options.getLangOption(selectedLanguage.value ?: "en") ?: arrayListOf()
                val ansList:ArrayList<String> =findAnsIndex(optionList,userAnsList)
                quizQuestion.options=ansList
                sumbitBody.questions.add(quizQuestion)
            }
            val languageChoose=selectedLanguage.value ?: "en"
            repo.sumbitBadaTestQuizz(languageChoose,currentQuizId,sumbitBody)
        }
    }

    // maps the selected option texts to their positions in the option list
    private fun findAnsIndex(
        optionList: List<String>,
        answers: ArrayList<String>
    ): ArrayList<String> {
       // Walks the options in order and records the position of each option that appears in the
       // answers. For example, options [A,B,C,D] with answers [C,A] give ["0","2"]. Answers not
       // found among the options are dropped, and repeated option texts each add their own index.
       val ansIndexList =ArrayList<String>()
        var index=0
        for (item in optionList){
            if (answers.contains(item)){
                ansIndexList.add(""+index)
            }
            index++
        }
        return ansIndexList
    }


}
