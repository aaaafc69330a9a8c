/*
 * Supports the screen shown after a password-reset email is sent: it resends that email and runs a
 * resend countdown. resendConfirmation builds a ForgotPasswordRequest and calls the use case on
 * the IO dispatcher, turning the shared loading indicator on before and off after. It reports
 * success or failure once through emailWasResentLiveEvent. startTimer stores an absolute end time
 * in shared preferences and starts a one-second CountDownTimer that posts whole seconds left to
 * timerLiveData. getRemainingTime works those seconds out again from the stored end time.
 */
package com.gartalia.nit.app.modules.forgot_password.email_was_sent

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
import com.gartalia.nit.domain.use_case.SendForgotPasswordEmailUseCase
import com.gartalia.nit.framework.network.dto.request.ForgotPasswordRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailWasSentViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val forgotPasswordEmailUseCase: SendForgotPasswordEmailUseCase,
    application: Application
) : AndroidViewModel(application) {

    private val _timerLiveData = MutableLiveData<Long>()
    private val _emailWasResentLiveEvent = LiveEvent<Boolean>()

    private var countDownTimer: CountDownTimer? = null
    private val sharedPreferences: SharedPreferences = application.getSharedPreferences("TimerPrefs", Context.MODE_PRIVATE)

    val timerLiveData: LiveData<Long> get() = _timerLiveData
    val emailWasResentLiveEvent: LiveData<Boolean> get() = _emailWasResentLiveEvent

    fun resendConfirmation(email: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = ForgotPasswordRequest(email = email)
            forgotPasswordEmailUseCase(request)
                .either(
                    {
                        // On failure the loading state is cleared and false is emitted.
                        viewLoadingService.setLoadingState(false)
                        _emailWasResentLiveEvent.postValue(false)
                    },
                    {
                        viewLoadingService.setLoadingState(false)
                        // postValue is used here and in the failure branch because this callback
                        // runs on the IO dispatcher, off the main thread.
                        _emailWasResentLiveEvent.postValue(true)
                    }
                )
        }
    }

    fun startTimer(durationMillis: Long) {
        // Cancelling any earlier timer first means a repeated startTimer call leaves only one
        // timer posting ticks.
        countDownTimer?.cancel()

        // The end time is persisted so the remaining time survives the view model
        val endTime = System.currentTimeMillis() + durationMillis
        sharedPreferences.edit().putLong("timer_end_time", endTime).apply()

        countDownTimer = object : CountDownTimer(durationMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59,500 ms left posts 59.
                _timerLiveData.postValue(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // Posting 0 here means observers always see the countdown end at zero, whatever
                // the last tick reported.
                _timerLiveData.postValue(0)
            }
        }.start()
    }

    fun stopTimer() {
        // Only the ticking stops; the stored end time is kept, so getRemainingTime keeps counting
        // down.
        countDownTimer?.cancel()
    }

    fun getRemainingTime(): Long {
        // When no end time is stored, the default of 0 is never in the future, so the result is 0.
        val endTime = sharedPreferences.getLong("timer_end_time", 0)
        // Example: an end time 30,000 ms ahead returns 30; the clock is read twice, so the result
        // can be slightly lower than at the check.
        return if (endTime > System.currentTimeMillis()) {
            (endTime - System.currentTimeMillis()) / 1000
        } else {
            0
        }
    }
}
