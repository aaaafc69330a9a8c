/*
 * Holds back a resend of the email until a countdown reaches zero. The view model owns the timer.
 * onCreate starts it at sixty seconds, onPause stops it, and onResume restarts it from the seconds
 * still left, so it does not run while the screen is hidden. The fragment observes the remaining
 * seconds to swap the button's label and click action. It also observes the resend result to
 * restart the countdown or show an error. The target email arrives as a navigation argument.
 */
package com.gartalia.nit.app.modules.forgot_password.email_was_sent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentEmailWasSentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailWasSentFragment : Fragment(R.layout.fragment_email_was_sent) {
    companion object {
        /**
         * Milliseconds, matching onResume, which multiplies the remaining seconds by 1000 before
         * calling startTimer.
         */
        const val ONE_MINUTE = 60_000L
    }

    private val viewModel by viewModel<EmailWasSentViewModel>()
    private val binding by viewBinding(FragmentEmailWasSentBinding::bind)
    private val args: EmailWasSentFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so it runs once per fragment instance rather than on every view
        // recreation.
        viewModel.startTimer(ONE_MINUTE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each successful resend starts a fresh one-minute countdown. A false result leaves the
        // button unchanged and shows the generic retry message.
        viewModel.emailWasResentLiveEvent.observe(viewLifecycleOwner) { resent ->
            if (resent) {
                viewModel.startTimer(ONE_MINUTE)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.please_try_again_later)
                )
            }
        }
        viewModel.timerLiveData.observe(viewLifecycleOwner) { seconds ->
            if (seconds == null || seconds != 0L) {
                binding.sendLetterAgain.text =
                    resources.getString(R.string.try_again_in_number, formatTime(seconds))
                binding.sendLetterAgain.setOnClickListener {
                    // Resending is disabled while the countdown is running
                }
            } else {
                binding.sendLetterAgain.text =
                    resources.getString(R.string.resend_mail)
                binding.sendLetterAgain.setOnClickListener {
                    viewModel.resendConfirmation(args.email)
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        val remainingTime = viewModel.getRemainingTime()
        if (remainingTime > 0) {
            // For example, 42 seconds left restarts the timer with 42000.
            viewModel.startTimer(remainingTime * 1000)
        }
    }

    /**
     * For example, 75 seconds gives 1 minute and 15 seconds, shown as 01:15.
     */
    private fun formatTime(seconds: Long): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopTimer()
    }
}
