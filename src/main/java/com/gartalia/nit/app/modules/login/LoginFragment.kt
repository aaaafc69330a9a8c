/*
 * Login screen that connects form input and links to LoginViewModel and reacts to its boolean
 * one-shot events. Clicks pass the raw email and password text to the view model or navigate to
 * the terms, privacy, password-reset and sign-up destinations. The view model's events then show
 * field errors, show an error popup, or finish the login. After a successful login the fragment
 * asks the activity-scoped MainViewModel to start several loads, using the user model from
 * UserInfoRepository, and then navigates to the next screen.
 */
package com.gartalia.nit.app.modules.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.MainViewModel
import com.gartalia.nit.app.ui.TermsAndConditionsTextView
import com.gartalia.nit.app.ui.dialogs.EnableBiometricsDialog
import com.gartalia.nit.app.utils.BiometricsHelper
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentLoginBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment(R.layout.fragment_login) {

    private val viewModel by viewModel<LoginViewModel>()

    /**
     * Scoped to the host activity, so the loads started after login run on a view model that is
     * not owned by this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Bound to the fragment's view, so it is only touched from listeners and view-lifecycle
     * observers set up after the view exists.
     */
    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)
    private val userInfoRepository: UserInfoRepository by inject()

    /**
     * Listeners and observers are attached here on every view creation; observers use
     * viewLifecycleOwner, so they are removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        with(binding) {
            termsAndConditionsText.setEvents(object :
                TermsAndConditionsTextView.TermsAndConditionsTextViewEvents {
                override fun moveToTermsAndConditions() {
                    // Opens the shared web view destination, passing the page address and a
                    // localized screen title as navigation arguments.
                    view?.findNavController()?.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(
                        "https://web.portal-stage.example/terms-of-use",
                        resources.getString(R.string.terms_and_conditions)))
                }

                override fun moveToPrivacyPolicy() {
                    view?.findNavController()?.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(
                        "https://web.portal-stage.example/privacy-policy",
                        resources.getString(R.string.privacy_policy)))
                }
            })

            loginButton.setOnClickListener {
                // Input is passed unvalidated; the view model checks it and reports problems
                // through the events observed below.
                viewModel.login(emailInput.text, passwordInput.text)
            }

            forgotPasswordText.setOnClickListener {
                // Safe calls mean the navigation is silently skipped if the view is already gone.
                view?.findNavController()
                    ?.navigate(LoginFragmentDirections.actionLoginFragmentToEnterEmailFragment())
            }

            signUpButton.setOnClickListener {
                view?.findNavController()
                    ?.navigate(LoginFragmentDirections.actionLoginFragmentToSelectUserTypeFragment())
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Each event carries a Boolean, and only true triggers the error, so a false emission
            // does nothing.
            displayEmptyEmailErrorLiveEvent.observe(viewLifecycleOwner) {
                if (it) binding.emailInput.showError(resources.getString(R.string.field_is_required))
            }

            displayPasswordErrorLiveEvent.observe(viewLifecycleOwner) {
                if (it) binding.passwordInput.showError(resources.getString(R.string.field_is_required))
            }

            displayValidationEmailErrorLiveEvent.observe(viewLifecycleOwner) {
                if (it) binding.emailInput.showError(resources.getString(R.string.field_is_not_valid))
            }

            displayInvalidLoginErrorLiveEvent.observe(viewLifecycleOwner) {
                // A failed login is reported as a popup dialog rather than as an error on an input
                // field.
                if (it) DialogHelper.showInfoPopup(
                    context = requireContext(),
                    title = R.string.some_error_occurred,
                    content = resources.getString(R.string.wrong_email_or_password)
                )
            }

            successfulLoginWithFilledInProfileDataLiveEvent.observe(viewLifecycleOwner) {
                if (it) {
                    // The biometrics prompt appears only when biometrics are not yet enabled and
                    // the device supports them; otherwise the flow goes straight to loading and
                    // navigation.
                    if (!isBiometricsEnabled() && BiometricsHelper.checkBiometricsAvailability(
                            requireContext()
                        )
                    ) {
                        // Loading and navigation run inside the dialog callback, so they wait for
                        // the user's answer and happen whichever way it goes; only acceptance
                        // enables biometrics.
                        EnableBiometricsDialog { isEnabled ->
                            if (isEnabled) enableBiometrics()
                            loadDataAfterSuccessfulLogin()
                            view?.findNavController()?.navigate(R.id.action_global_main_nav)
                        }.show(
                            requireActivity().supportFragmentManager,
                            "EnableBiometricsDialog"
                        )
                    } else {
                        loadDataAfterSuccessfulLogin()
                        view?.findNavController()?.navigate(R.id.action_global_main_nav)
                    }
                }
            }

            // When profile data is missing, the user goes to the profile-filling screen instead,
            // and biometrics are not offered.
            successfulLoginWithoutFilledInProfileDataLiveEvent.observe(viewLifecycleOwner) {
                if (it) {
                    loadDataAfterSuccessfulLogin()
                    view?.findNavController()?.navigate(
                        LoginFragmentDirections.actionLoginFragmentToFillInProfileDataFragment()
                    )
                }
            }
        }
    }

    /**
     * Runs right before each navigation that follows a successful login.
     */
    private fun loadDataAfterSuccessfulLogin() {
        mainViewModel.loadClassInfoForKitPromotion()
        mainViewModel.loadAccessDataForAvailableCardRecord(
            userInfoRepository.getUserModel().isChild,
            userInfoRepository.getUserModel().id,
        )
        mainViewModel.loadDataForBestTeacherQuiz()
    }
}
