/*
 * Lets the user enter an email address to ask for a password reset. The send button passes the
 * input text to the view model. Four one-shot events from the view model then decide what happens:
 * an inline field error for empty input, another for invalid input, a popup when the request
 * fails, or navigation to the email-was-sent screen on success. Observers are registered on
 * viewLifecycleOwner in onViewCreated, so they only fire while the view and its binding exist.
 */
package com.gartalia.nit.app.modules.forgot_password.enter_email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentEnterEmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterEmailFragment : Fragment(R.layout.fragment_enter_email) {

    private val binding: FragmentEnterEmailBinding by viewBinding(FragmentEnterEmailBinding::bind)
    private val viewModel by viewModel<EnterEmailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.sendButton.setOnClickListener {
            // Raw input is sent as typed; the events observed below report empty or invalid input
            // back to this screen.
            viewModel.send(binding.emailInput.text)
        }
    }

    private fun setupObservers() {
        // Every observer here acts only on true; a false value leaves the screen unchanged.
        viewModel.displayEmptyEmailErrorLiveEvent.observe(viewLifecycleOwner) { needDisplay ->
            if (needDisplay) {
                binding.emailInput.showError(resources.getString(R.string.field_is_required))
            }
        }

        viewModel.displayValidationEmailErrorLiveEvent.observe(viewLifecycleOwner) { needDisplay ->
            if (needDisplay) {
                binding.emailInput.showError(resources.getString(R.string.field_is_not_valid))
            }
        }

        viewModel.requestWasFailedLiveEvent.observe(viewLifecycleOwner) { needDisplay ->
            if (needDisplay) {
                // requireContext is reached only while the view lifecycle is active, because the
                // observer is bound to viewLifecycleOwner.
                DialogHelper.showInfoPopup(
                    requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.please_try_again_later)
                )
            }
        }

        viewModel.requestWasSuccessfulLiveEvent.observe(viewLifecycleOwner) { needDisplay ->
            if (needDisplay) {
                // The email sent to the next screen is read from the input again at this moment,
                // not carried by the event.
                view?.findNavController()?.navigate(
                    EnterEmailFragmentDirections.actionEnterEmailFragmentToEmailWasSentFragment(
                        email = binding.emailInput.text
                    )
                )
            }
        }
    }
}
