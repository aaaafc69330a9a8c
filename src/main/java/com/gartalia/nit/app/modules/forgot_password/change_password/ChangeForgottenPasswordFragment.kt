/*
 * Lets a user set a new password at the end of a forgotten-password flow. The email and token come
 * from the navigation arguments and are sent, together with both entered passwords, to the view
 * model when the button is pressed. The first password is also re-validated on every keystroke.
 * The view model answers through observable events, which this fragment turns into field errors, a
 * colored validation hint, an error dialog or navigation to the confirmation screen.
 */
package com.gartalia.nit.app.modules.forgot_password.change_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentChangeForgottenPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeForgottenPasswordFragment : Fragment(R.layout.fragment_change_forgotten_password) {

    private val binding by viewBinding(FragmentChangeForgottenPasswordBinding::bind)
    private val viewModel: ChangeForgottenPasswordViewModel by viewModel()
    /**
     * The email and token are read from the navigation arguments and passed unchanged with every
     * change request.
     */
    private val args: ChangeForgottenPasswordFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.changePasswordButton.setOnClickListener {
            // Passes the raw text of both inputs; empty, mismatched or invalid passwords are
            // judged by the view model, which answers through the error events observed below.
            viewModel.changePassword(
                binding.passwordInput.text,
                binding.passwordConfirmationInput.text,
                args.email,
                args.token
            )
        }

        binding.passwordInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only the first password field is watched, so the confirmation field is checked
                // only when the button is pressed.
                viewModel.validatePassword(text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    private fun setupObservers() {
        viewModel.passwordValidationLiveData.observe(viewLifecycleOwner) {
            // The hint is made visible on the first validation result and is never hidden again
            // here.
            binding.validationText.visibility = View.VISIBLE
            binding.validationText.setValidationColor(it)
        }

        viewModel.displayEmptyPasswordErrorLiveEvent.observe(viewLifecycleOwner) {
            // Each event carries a Boolean; only true shows an error, and false leaves an already
            // shown error in place.
            if (it) {
                binding.passwordInput.showError(resources.getString(R.string.field_is_required))
            }
        }

        viewModel.displayEmptyConfirmationPasswordErrorLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.passwordConfirmationInput.showError(resources.getString(R.string.field_is_required))
            }
        }

        viewModel.displayNotEqualPasswordsErrorLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.passwordConfirmationInput.showError(resources.getString(R.string.passwords_are_not_equal))
            }
        }

        viewModel.displayPasswordValidationErrorLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.passwordInput.showError(resources.getString(R.string.field_is_not_valid))
            }
        }

        viewModel.passwordChangingWasFailedLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.something_was_wrong)
                )
            }
        }

        viewModel.passwordChangingWasSuccessfulLiveEvent.observe(viewLifecycleOwner) {
            // If the view is already gone, the safe calls skip navigation without any other
            // effect.
            if (it) view?.findNavController()?.navigate(
                ChangeForgottenPasswordFragmentDirections.actionChangeForgottenPasswordFragmentToPasswordChangedFragment()
            )
        }
    }
}
