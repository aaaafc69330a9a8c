/*
 * Collects a new password and its confirmation during registration and hands them, with the email
 * and token from the navigation arguments, to PasswordSetupViewModel. onViewCreated wires
 * listeners first, then observers. Each keystroke in the password field triggers live validation,
 * and the confirm button triggers confirmAccount. The view model's results come back as LiveData:
 * observers show field errors or an error popup, or navigate to login on success. The terms and
 * privacy links open a web view destination.
 */
package com.gartalia.nit.app.modules.registration.password_setup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.login.LoginFragmentDirections
import com.gartalia.nit.app.ui.AcceptTermsAndConditionView
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentPasswordSetupBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordSetupFragment: Fragment(R.layout.fragment_password_setup) {

    private val viewModel by viewModel<PasswordSetupViewModel>()
    /**
     * Supplies the email and token passed to confirmAccount, so this fragment must be reached
     * through navigation that provides those arguments.
     */
    private val args: PasswordSetupFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentPasswordSetupBinding::bind)

    companion object {
        fun newInstance()=PasswordSetupFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setObservers()
    }

    private fun setListeners() = binding.run {
        acceptTermsAndConditionsText.setEvents(object : AcceptTermsAndConditionView.AcceptTermsAndConditionViewEvents{
            override fun moveToTermsAndConditions() {
                // requireView throws when the fragment has no view, so navigation is skipped if
                // the callback fires after the view is gone.
                if (view != null) {
                    requireView().findNavController().navigate(
                        PasswordSetupFragmentDirections.actionGlobalWebViewFragment(
                            "https://web.app.example/terms-of-use",
                            resources.getString(R.string.terms_and_conditions)
                        )
                    )
                }
            }

            override fun moveToPrivacyPolicy() {
                if (view != null) {
                    requireView().findNavController().navigate(
                        LoginFragmentDirections.actionGlobalWebViewFragment(
                            "https://web.app.example/privacy-policy",
                            resources.getString(R.string.privacy_policy)
                        )
                    )
                }
            }
        })

        passwordInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Validation runs on every change, so the validation text reflects the current
            // password before the user submits.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.validatePassword(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Passes the raw text of both fields. The view model checks emptiness, equality and
        // validity, and reports each failure through one of the error events observed below.
        confirmBtn.setOnClickListener {
            viewModel.confirmAccount(
                passwordInput.text,
                passwordConfirmationInput.text,
                args.email,
                args.token
            )
        }
    }

    private fun setObservers() = viewModel.run {
        // Observing with viewLifecycleOwner ties each callback to the view's lifetime, so binding
        // is only touched while the view exists.
        passwordValidationLiveData.observe(viewLifecycleOwner){ validation ->
            binding.validationText.visibility = View.VISIBLE
            binding.validationText.setValidationColor(validation)
        }
        // These events carry a Boolean. Only true shows an error; false does nothing, so an
        // earlier error is not cleared here.
        displayEmptyPasswordErrorLiveEvent.observe(viewLifecycleOwner){ shouldShow ->
            if(shouldShow){
                binding.passwordInput.showError(resources.getString(R.string.field_is_required))
            }
        }

        displayEmptyConfirmationPasswordErrorLiveEvent.observe(viewLifecycleOwner){ shouldShow ->
            if(shouldShow){
                binding.passwordConfirmationInput.showError(resources.getString(R.string.field_is_required))
            }
        }
        displayNotEqualPasswordsErrorLiveEvent.observe(viewLifecycleOwner){ shouldShow ->
            if(shouldShow){
                binding.passwordConfirmationInput.showError(resources.getString(R.string.passwords_are_not_equal))
            }
        }
        displayPasswordValidationErrorLiveEvent.observe(viewLifecycleOwner){ shouldShow ->
            if(shouldShow){
                binding.passwordInput.showError(resources.getString(R.string.field_is_not_valid))
            }
        }
        passwordChangingWasFailedLiveEvent.observe(viewLifecycleOwner){ shouldShow ->
            if(shouldShow){
                // Shows a generic popup on failure, and the user stays on this screen to retry.
                DialogHelper.showInfoPopup(requireContext(), R.string.some_error_occurred, resources.getString(R.string.something_was_wrong))
            }
        }
        passwordChangingWasSuccessfulLiveEvent.observe(viewLifecycleOwner){ isPasswordChangingSuccessful ->
            if(isPasswordChangingSuccessful){
                // The same view guard as the link callbacks; on success the user is sent to the
                // login screen.
                if (view != null) {
                    requireView().findNavController().navigate(LoginFragmentDirections.actionGlobalLoginFragment())
                }
            }
        }
    }
}
