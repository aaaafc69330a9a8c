/*
 * Shows the post-registration screen, where a resend-confirmation button is locked behind a
 * countdown. The view model timer starts at one minute when the fragment is created, stops in
 * onPause and restarts in onResume from the seconds left. The timerLiveData observer switches the
 * button between a "try again in mm:ss" label and the resend action. A successful resend restarts
 * the countdown, and a failed one shows an error popup.
 */
package com.gartalia.nit.app.modules.registration.successful_registration

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentSuccessfullRegistrationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessfulRegistrationFragment :
    Fragment(R.layout.fragment_successfull_registration) {

    private val viewModel: SuccessfulRegistrationViewModel by viewModel()
    private val binding: FragmentSuccessfullRegistrationBinding
            by viewBinding(FragmentSuccessfullRegistrationBinding::bind)
    private val args: SuccessfulRegistrationFragmentArgs by navArgs()

    companion object {
        // Milliseconds, as startTimer expects.
        const val ONE_MINUTE = 60_000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated, so a view rebuilt while this fragment
        // instance survives does not reset the countdown.
        viewModel.startTimer(ONE_MINUTE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // Pops back to welcomeFragment and keeps it (inclusive = false), so any screens between it
        // and this one are skipped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            view?.findNavController()?.popBackStack(
                destinationId = R.id.welcomeFragment,
                inclusive = false
            )
        }
    }

    private fun setupObservers() {
        viewModel.emailWasResentLiveEvent.observe(viewLifecycleOwner) { emailWasSent ->
            if (emailWasSent) {
                viewModel.startTimer(ONE_MINUTE)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.please_try_again_later)
                )
            }
        }
        // Any value other than exactly 0, null included, shows the countdown, and only 0 unlocks
        // resending.
        viewModel.timerLiveData.observe(viewLifecycleOwner) { remainingTime ->
            if (remainingTime == null || remainingTime != 0L) {
                val text = resources.getString(R.string.try_again_in_number, formatTime(remainingTime))
                binding.sendLetterAgain.text = text
                // A no-op listener replaces the resend one, so taps do nothing while counting
                // down.
                binding.sendLetterAgain.setOnClickListener {  }
            } else {
                binding.sendLetterAgain.text = resources.getString(R.string.resend_mail)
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
            // getRemainingTime is in seconds, so it is scaled back to milliseconds; at 0 or below
            // the timer stays stopped.
            viewModel.startTimer(remainingTime * 1000)
        }
    }

    /**
     * For example, 125 seconds gives "02:05".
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
