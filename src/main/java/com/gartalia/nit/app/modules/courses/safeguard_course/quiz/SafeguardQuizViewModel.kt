/*
 * Runs a quiz that shows one question at a time. loadData fetches the questions on the IO
 * dispatcher and posts the first one at index 0. nextQuestion and prevQuestion move that index,
 * and the current question and the last-question flags follow it. onAnswer records each choice in
 * answerMap, which sendAnswers submits. A passing result is posted as it is; a failing one becomes
 * review rows that pair each returned correctness flag with its question and chosen answer. The
 * loading service is switched on before each request and off in both outcomes.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.course.CourseQuestionModel
import com.gartalia.nit.domain.model.course.CourseQuizResultModel
import com.gartalia.nit.domain.model.course.QuizQuestionAnswerModel
import com.gartalia.nit.domain.use_case.courses.LoadSafeguardCourseQuestionsUseCase
import com.gartalia.nit.domain.use_case.courses.SendSafeguardCourseAnswersUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SafeguardQuizViewModel(
    private val loadSafeguardCourseQuestionsUseCase: LoadSafeguardCourseQuestionsUseCase,
    private val sendAnswersUseCase: SendSafeguardCourseAnswersUseCase,
    private val viewLoadingService: ViewLoadingService
) : ViewModel() {

    private val _quizQuestions = MutableLiveData<List<CourseQuestionModel>>()
    val quizQuestions: LiveData<List<CourseQuestionModel>> get() = _quizQuestions

    private val _currentQuestion = MutableLiveData<CourseQuestionModel>()
    val currentQuestion: LiveData<CourseQuestionModel> get() = _currentQuestion

    private val _currentQuestionIndex = MutableLiveData<Int>()
    val currentQuestionIndex: LiveData<Int> get() = _currentQuestionIndex

    private val _lastQuestion = MutableLiveData<Boolean>()
    val lastQuestion: LiveData<Boolean> get() = _lastQuestion

    private val _lastQuestionAnswered = MutableLiveData<Boolean>()
    val lastQuestionAnswered: LiveData<Boolean> get() = _lastQuestionAnswered

    private val _quizSuccessful = MutableLiveData<CourseQuizResultModel>()
    val quizSuccessful: LiveData<CourseQuizResultModel> get() = _quizSuccessful

    private val _quizFailed = MutableLiveData<ArrayList<QuizQuestionAnswerModel>>()
    val quizFailed: LiveData<ArrayList<QuizQuestionAnswerModel>> get() = _quizFailed

    // question index -> chosen answer index
    private val answerMap = hashMapOf<Int, Int>()

    fun loadData() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {

            loadSafeguardCourseQuestionsUseCase.invoke(Unit).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    if (it.isNotEmpty()) {
                        // Only a non-empty list is posted, so after an empty result every LiveData
                        // stays unset and navigation reads index 0 with no questions.
                        _quizQuestions.postValue(it)
                        _currentQuestion.postValue(it.first())
                        _currentQuestionIndex.postValue(0)
                    }
                }
            )
        }
    }

    fun nextQuestion() {
        val currentIndex = _currentQuestionIndex.value ?: 0
        val lastIndex = (_quizQuestions.value?.size ?: 0) - 1
        // With 5 questions lastIndex is 4, so moving from index 3 to 4 is the last allowed step,
        // and at index 4 nothing happens.
        if (currentIndex < lastIndex) {
            _quizQuestions.value?.let { quizQuestions ->
                _currentQuestionIndex.value = currentIndex + 1
                _currentQuestion.value = quizQuestions[currentIndex + 1]
                if (currentIndex + 1 == lastIndex) {
                    _lastQuestion.value = true
                    // If the final question was answered before the user navigated back, its
                    // answered flag is raised again on return.
                    if (answerMap[currentIndex + 1] != null) {
                        _lastQuestionAnswered.postValue(true)
                    }
                }
            }
        }
    }

    fun prevQuestion() {
        val currentIndex = _currentQuestionIndex.value ?: 0
        if (currentIndex > 0) {
            _quizQuestions.value?.let { quizQuestions ->
                _currentQuestionIndex.postValue(currentIndex - 1)
                _currentQuestion.postValue(quizQuestions[currentIndex - 1])
                // Leaving the final question clears lastQuestion, but lastQuestionAnswered keeps
                // its value.
                _lastQuestion.value = false
            }
        }
    }

    fun onAnswer(answerIndex: Int) {
        val currentIndex = _currentQuestionIndex.value ?: 0
        answerMap[currentIndex] = answerIndex
        val lastIndex = (_quizQuestions.value?.size ?: 0) - 1
        // Only an answer on the final index raises the flag; answering any earlier question only
        // updates the map.
        if (currentIndex == lastIndex) {
            _lastQuestionAnswered.value = true
        }
    }

    fun hasAnswerOnCurrentQuestion() : Boolean {
        val currentIndex = _currentQuestionIndex.value ?: 0
        return answerMap.containsKey(currentIndex)
    }

    fun getAnsweredPosition() : Int {
        val currentIndex = _currentQuestionIndex.value ?: 0
        // -1 means the current question has no recorded choice.
        return answerMap[currentIndex] ?: -1
    }

    fun sendAnswers() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            sendAnswersUseCase.invoke(answerMap).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    if (it.isSuccess) {
                        _quizSuccessful.postValue(it)
                    } else {
                        val result = arrayListOf<QuizQuestionAnswerModel>()
                        // Each correctness flag at position i is matched to question i. An
                        // unanswered question falls back to answer 0, so answerMap {0→2} and
                        // results [false] give one row with answers[2].
                        _quizQuestions.value?.let { questions ->
                            it.testResults.forEachIndexed { index, isCorrect ->
                                result.add(
                                    QuizQuestionAnswerModel(
                                        question = questions[index].question,
                                        answer = questions[index].answers[answerMap[index] ?: 0],
                                        isCorrect = isCorrect
                                    )
                                )
                            }
                        }
                        // An empty list is posted when the questions were never loaded.
                        _quizFailed.postValue(result)
                    }
                }
            )
        }
    }

}
