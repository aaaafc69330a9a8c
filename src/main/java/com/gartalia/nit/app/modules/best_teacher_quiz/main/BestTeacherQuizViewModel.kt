/*
 * Holds the state for a best-teacher quiz screen. On creation it loads subjects with their
 * teachers in the background and publishes them, switching the shared loading indicator on and off
 * around the call. The UI records one chosen teacher answer per subject name in a map, attaches
 * marks to those answers, and finally uploads the map's values as one request. One-shot events
 * signal navigation, a finished upload and whether the forward button should be enabled. A
 * countdown timer also saves its end time to private preferences, so the remaining seconds can be
 * recomputed from the clock even when no timer object is running.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.main

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.best_teacher_quiz.BestTeacherQuizResultUseCase
import com.gartalia.nit.domain.use_case.best_teacher_quiz.LoadTeachersForBestTeacherQuizUseCase
import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherInnerAnswer
import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherOuterAnswer
import com.gartalia.nit.framework.network.dto.request.best_teacher_quiz.BestTeacherQuizResultRequest
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.SubjectInBestTeacherQuiz
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherInBestTeacherQuiz
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BestTeacherQuizViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadTeachersForBestTeacherQuizUseCase: LoadTeachersForBestTeacherQuizUseCase,
    private val quizResultUseCase: BestTeacherQuizResultUseCase,
    application: Application,
) : AndroidViewModel(application) {

    private val _subjectsLiveData = MutableLiveData<ArrayList<SubjectInBestTeacherQuiz>>()
    val subjectsLiveData: LiveData<ArrayList<SubjectInBestTeacherQuiz>> get() = _subjectsLiveData

    /**
     * Keyed by subject name, so picking another teacher for the same subject replaces the earlier
     * answer. The same map instance is changed in place and then set again to notify observers.
     */
    private val _quizResultLiveData = MutableLiveData<HashMap<String, BestTeacherOuterAnswer>>()
    val quizResultLiveData: LiveData<HashMap<String, BestTeacherOuterAnswer>> get() = _quizResultLiveData

    private val _movedToAnotherScreen = LiveEvent<Unit>()
    val movedToAnotherScreen: LiveData<Unit> get() = _movedToAnotherScreen

    private val _quizDataUploaded = LiveEvent<Unit>()
    val quizDataUploaded: LiveData<Unit> get() = _quizDataUploaded

    private val _makeForwardButtonEnableOrDisable = LiveEvent<Boolean>()
    val makeForwardButtonEnableOrDisable: LiveData<Boolean> get() = _makeForwardButtonEnableOrDisable


    /**
     * Only the timer end time is stored here, so it outlives this ViewModel being cleared.
     */
    private val sharedPreferences =
        application.getSharedPreferences("TimerPrefs", Context.MODE_PRIVATE)
    private var countDownTimer: CountDownTimer? = null

    private val _timerLiveData = MutableLiveData<Long>()
    val timerLiveData: LiveData<Long> get() = _timerLiveData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // Both branches clear the loading state. The failure value is ignored, so on failure
            // subjectsLiveData simply stays unset.
            loadTeachersForBestTeacherQuizUseCase.invoke(Unit).either(
                { viewLoadingService.setLoadingState(false) },
                { subjects ->
                    viewLoadingService.setLoadingState(false)
                    _subjectsLiveData.postValue(subjects)
                }
            )
        }
    }

    fun setEventThatScreenIsMoved() {
        _movedToAnotherScreen.value = Unit
    }

    fun uploadQuizResult() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = BestTeacherQuizResultRequest(
                ArrayList(_quizResultLiveData.value.orEmpty().values)
            )
            quizResultUseCase.invoke(request).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    _quizDataUploaded.postValue(Unit)
                }
            )
        }
    }

    /**
     * Posts no forward-button event, unlike removal.
     */
    fun addTeacherToTheListOfBestTeachers(subjectAndTeacher: Pair<String, BestTeacherOuterAnswer>) {
        val bestTeachers =
            _quizResultLiveData.value ?: hashMapOf()
        bestTeachers[subjectAndTeacher.first] = subjectAndTeacher.second
        // Uses value rather than postValue, so this must be called on the main thread.
        _quizResultLiveData.value = bestTeachers
    }

    fun removeTeacherFromTheListOfBestTeachers(subjectName: String) {
        val bestTeachers =
            _quizResultLiveData.value ?: hashMapOf()
        bestTeachers.remove(subjectName)
        _quizResultLiveData.value = bestTeachers
        // The forward button is enabled only while at least one subject still has a chosen
        // teacher.
        _makeForwardButtonEnableOrDisable.postValue(bestTeachers.isNotEmpty())
    }


    /**
     * Pairs each chosen subject with its full teacher object by matching the subject name and then
     * forTeacherId. Entries whose subject or teacher is missing from the loaded list are skipped,
     * so the result is empty before subjects arrive.
     */
    fun getTeachers(): ArrayList<Pair<String, TeacherInBestTeacherQuiz>> {
        val teachers = arrayListOf<Pair<String, TeacherInBestTeacherQuiz>>()
        val bestTeachers = _quizResultLiveData.value.orEmpty()
        val subjects = _subjectsLiveData.value.orEmpty()
        bestTeachers.forEach { result ->
            val subject = subjects.firstOrNull { it.name == result.key }
            subject?.teachers?.firstOrNull { result.value.forTeacherId == it.id }?.let {
                teachers.add(result.key to it)
            }
        }
        return teachers
    }

    fun setMarkToTeacher(teacherId: String, mark: Int, question: String) {
        val bestTeachers = _quizResultLiveData.value.orEmpty()
        // Takes the first answer for this teacher across all subjects, so if one teacher is chosen
        // for two subjects only one answer gets the mark. Repeating a question appends another
        // entry rather than replacing it, and no LiveData is updated.
        val bestTeacherToSetMark = bestTeachers.values.firstOrNull { it.forTeacherId == teacherId }
        bestTeacherToSetMark?.answers?.add(
            BestTeacherInnerAnswer(
                question = question,
                answer = mark
            )
        )
    }

    fun setForwardButtonEnabling(isEnabled: Boolean) {
        _makeForwardButtonEnableOrDisable.postValue(isEnabled)
    }


    fun startTimer(durationMillis: Long) {
        // Cancels any running timer so only one timer posts ticks.
        countDownTimer?.cancel()

        // Wall-clock end time: a 60000 ms duration started at time T stores T+60000.
        val endTime = System.currentTimeMillis() + durationMillis
        sharedPreferences.edit().putLong("timer_end_time", endTime).apply()

        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59500 ms left shows as 59.
                _timerLiveData.postValue(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                _timerLiveData.postValue(0)
            }
        }.start()
    }

    /**
     * The stored end time is left in place, so getRemainingTime keeps counting down after a stop.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    // Remaining time in seconds, based on the stored end time
    fun getRemainingTime(): Long {
        val endTime = sharedPreferences.getLong("timer_end_time", 0L)
        // A stored end 10500 ms ahead gives 10. With nothing stored the default 0 is in the past,
        // which yields 0.
        return if (endTime > System.currentTimeMillis()) (endTime - System.currentTimeMillis()) / 1000 else 0
    }
}
