/*
 * Backs a post-registration screen that resends a confirmation email and runs a resend countdown.
 * The resend request goes through a use case on the IO dispatcher, toggles a shared loading
 * indicator and reports the outcome as a one-shot event. startTimer saves the absolute end time in
 * private shared preferences before starting a one-second CountDownTimer that pushes whole seconds
 * to observers. getRemainingTime rebuilds the seconds left from that saved value and the wall
 * clock, without using the in-memory timer. Only one timer is held, and starting, stopping or
 * clearing the view model cancels it.
 */
package com.gartalia.nit.app.modules.registration.successful_registration

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.user.ResendConfirmationEmailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuccessfulRegistrationViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val resendConfirmationEmailUseCase: ResendConfirmationEmailUseCase,
    application: Application,
) : AndroidViewModel(application) {

    companion object {
        private const val TIMER_PREFS = "TimerPrefs"
        private const val TIMER_END_TIME = "timer_end_time"
    }

    private val sharedPreferences =
        application.getSharedPreferences(TIMER_PREFS, Context.MODE_PRIVATE)

    private var countDownTimer: CountDownTimer? = null

    private val _timerLiveData: MutableLiveData<Long> = MutableLiveData()
    val timerLiveData: LiveData<Long>
        get() = _timerLiveData

    private val _emailWasResentLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val emailWasResentLiveEvent: LiveData<Boolean>
        get() = _emailWasResentLiveEvent

    fun resendConfirmation(email: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is cleared on both outcomes. The event is posted from both branches,
            // false on failure, via postValue because this runs on the IO dispatcher.
            resendConfirmationEmailUseCase(email).either(
                {
                    viewLoadingService.setLoadingState(false)
                    _emailWasResentLiveEvent.postValue(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    _emailWasResentLiveEvent.postValue(true)
                },
            )
        }
    }

    fun startTimer(durationMillis: Long) {
        // Cancelling first stops an earlier timer from posting to the same LiveData alongside the
        // new one.
        countDownTimer?.cancel()

        // The end time is persisted so the remaining time can be restored later
        val currentTime = System.currentTimeMillis()
        val endTime = currentTime + durationMillis
        // stopTimer leaves this value in place, so getRemainingTime still counts down toward it
        // after the timer is cancelled.
        sharedPreferences.edit().putLong(TIMER_END_TIME, endTime).apply()

        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left posts 59.
                _timerLiveData.postValue(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Zero is posted on finish because the last tick may have posted a higher value.
                _timerLiveData.postValue(0)
            }
        }.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    // Remaining time in seconds
    fun getRemainingTime(): Long {
        // With no stored value the default of 0 is never in the future, so the result is 0.
        val endTime = sharedPreferences.getLong(TIMER_END_TIME, 0)
        val currentTime = System.currentTimeMillis()
        return if (endTime > currentTime) {
            (endTime - currentTime) / 1000
        } else {
            0
        }
    }
}
