/*
 * Runs the sign-up screen: it passes the email, password, confirmation and terms checkbox values
 * to RegistrationViewModel, then reacts to the view model's LiveData events by showing field
 * errors or dialogs, or by moving to the success, failure, login or web-view destinations.
 * onViewCreated calls initScrollView, setupListeners and setupObservers in that order. The
 * observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. A separator
 * line stays visible while more scroll content lies below. A scroll listener keeps it up to date;
 * the listener is held in a field so that onDestroyView can unregister the same instance. Each
 * password edit is sent for validation, and the result recolours the validation hint.
 */
package com.gartalia.nit.app.modules.registration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.CrashlyticsConfig
import com.gartalia.nit.app.modules.login.LoginFragmentDirections
import com.gartalia.nit.app.ui.AcceptTermsAndConditionView
import com.gartalia.nit.app.ui.TermsAndConditionsTextView
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentRegistrationBinding
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment of registration screen
 */

class RegistrationFragment : Fragment(R.layout.fragment_registration) {

    /**
     * Obtained through Koin's viewModel delegate, so it is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: RegistrationViewModel by viewModel()
    /**
     * The delegate binds to the fragment's root view, so this is usable only between onViewCreated
     * and onDestroyView.
     */
    private val binding: FragmentRegistrationBinding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Records whether the scroll content was taller than the viewport at the last initScrollView
     * call.
     */
    private var isScrollViewScrollable = false
    /**
     * Assigned in setupListeners and read in onDestroyView; that call order is needed because
     * reading an unassigned lateinit property throws.
     */
    private lateinit var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initScrollView()
        setupListeners()
        setupObservers()
    }

    /**
     * Compares the scroll child's height with the viewport height. A 1400px child in a 1000px
     * ScrollView shows the separator and marks the view scrollable, while an 800px child hides it.
     * Before the first layout pass both heights can be 0, which gives INVISIBLE. The password
     * observer repeats this call when the validation text appears and may make the content taller.
     */
    private fun initScrollView() {
        // A ScrollView holds at most one direct child; with none there is nothing to measure and
        // the previous separator state stays as it is.
        if (binding.scrollView.childCount > 0) {
            val scrollViewChild: View = binding.scrollView.getChildAt(0)
            if (scrollViewChild.height > binding.scrollView.height) {
                binding.separator.visibility = View.VISIBLE
                isScrollViewScrollable = true
            } else {
                binding.separator.visibility = View.INVISIBLE
                isScrollViewScrollable = false
            }
        }
    }

    /**
     * Returns true once scrollY reaches the largest possible offset, which is the child height
     * minus the viewport height. With a 1400px child in a 1000px view the bottom is scrollY 400.
     * If the child is shorter than the view, the difference is negative and any offset counts as
     * the bottom. The ScrollView must have a child.
     */
    private fun isScrollViewAtBottom(scrollView: ScrollView): Boolean {
        val child: View = scrollView.getChildAt(0)
        return scrollView.scrollY >= child.height - scrollView.height
    }

    private fun setupListeners() {
        // Registered on the ViewTreeObserver, so it is called for scroll changes anywhere in this
        // view tree, not only in the ScrollView.
        onScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            // Skips the update when the fragment is no longer added, so binding and resources are
            // not touched then.
            if (isAdded) {
                val scrollView = binding.scrollView
                // The separator signals that more content lies below: it is hidden at the bottom
                // and shown otherwise.
                if (isScrollViewAtBottom(scrollView)) {
                    binding.separator.visibility = View.INVISIBLE
                } else {
                    binding.separator.visibility = View.VISIBLE
                }
            }
        }
        // The listener is kept in a field so that the same instance can be removed in onDestroyView.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
        // Links in the consent checkbox text open the web-view destination with the matching page
        // and a localized title, through the global action generated in LoginFragmentDirections.
        binding.acceptTermsAndConditionsText.setEvents(object : AcceptTermsAndConditionView.AcceptTermsAndConditionViewEvents {
            override fun moveToTermsAndConditions() {
                view?.findNavController()?.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(
                    url = "https://web.stage.example/terms-of-use",
                    title = resources.getString(R.string.terms_and_conditions)
                ))
            }

            override fun moveToPrivacyPolicy() {
                view?.findNavController()?.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(
                    url = "https://web.stage.example/privacy-policy",
                    title = resources.getString(R.string.privacy_policy)
                ))
            }
        })
        // The separate terms text view gets the same two navigations, so both views open the same
        // pages.
        binding.termsAndConditionsText.setEvents(object : TermsAndConditionsTextView.TermsAndConditionsTextViewEvents {
            override fun moveToTermsAndConditions() {
                view?.findNavController()?.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(
                    url = "https://web.stage.example/terms-of-use",
                    title = resources.getString(R.string.terms_and_conditions)
                ))
            }

            override fun moveToPrivacyPolicy() {
                view?.findNavController()?.navigate(LoginFragmentDirections.actionGlobalWebViewFragment(
                    url = "https://web.stage.example/privacy-policy",
                    title = resources.getString(R.string.privacy_policy)
                ))
            }
        })
        // All four values go in one call; the outcome comes back through the LiveData events
        // observed in setupObservers, not as a return value.
        binding.signUpButton.setOnClickListener {
            viewModel.register(
                email = binding.emailInput.text,
                password = binding.passwordInput.text,
                passwordConfirmation = binding.passwordConfirmationInput.text,
                isTermsAndConditionsAccepted = binding.acceptTermsAndConditionsText.isChecked()
            )
        }
        binding.loginButton.setOnClickListener {
            view?.findNavController()?.navigate(RegistrationFragmentDirections.actionRegistrationFragmentToLoginFragment())
        }
        // Attached to the EditText inside the custom password input's own binding, because the
        // wrapper view is not itself the text field.
        binding.passwordInput.binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each change, deletions included, sends the whole current text; the result
                // returns through passwordValidationLiveData.
                viewModel.validatePassword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Shows a tooltip that fades in below the info button and closes by itself after 3000 ms.
        binding.additionalInfoButton.setOnClickListener {
            val balloon = Balloon.Builder(requireContext())
                .setTextColorResource(R.color.white)
                .setTextSize(12f)
                .setText(resources.getString(R.string.kid_registration_is_possible_only_from_parent_personal_account))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setBackgroundColorResource(R.color.black_2A2A31)
                .setTextTypeface(R.font.sf_pro_text_regular)
                .setWidth(203)
                // Balloon's size spec for wrapping the content
                .setHeight(Int.MIN_VALUE)
                .setCornerRadius(6f)
                .setAutoDismissDuration(3000)
                .build()
            // it is the clicked info button, used as the anchor.
            balloon.showAlignBottom(it)
        }
    }

    private fun setupObservers() {
        // The scroll content is measured again because making the validation text visible can push
        // it past the viewport height.
        viewModel.passwordValidationLiveData.observe(viewLifecycleOwner) { passwordValidation ->
            initScrollView()
            binding.validationText.visibility = View.VISIBLE
            binding.validationText.setValidationColor(passwordValidation)
        }
        // Each error event acts only on true; a false value changes nothing here.
        viewModel.displayEmptyEmailErrorLiveEvent.observe(viewLifecycleOwner) { isFieldEmpty ->
            if (isFieldEmpty) {
                binding.emailInput.showError(text = resources.getString(R.string.field_is_required))
            }
        }
        viewModel.displayValidationEmailErrorLiveEvent.observe(viewLifecycleOwner) { isFieldNotValid ->
            if (isFieldNotValid) {
                binding.emailInput.showError(text = resources.getString(R.string.field_is_not_valid))
            }
        }
        viewModel.displayEmptyPasswordErrorLiveEvent.observe(viewLifecycleOwner) { isFieldEmpty ->
            if (isFieldEmpty) {
                binding.passwordInput.showError(text = resources.getString(R.string.field_is_required))
            }
        }
        viewModel.displayEmptyConfirmationPasswordErrorLiveEvent.observe(viewLifecycleOwner) { isFieldEmpty ->
            if (isFieldEmpty) {
                binding.passwordConfirmationInput.showError(text = resources.getString(R.string.field_is_required))
            }
        }
        // The confirmation field also receives the empty-field error, so whichever event arrives
        // last sets the message shown.
        viewModel.displayNotEqualPasswordsErrorLiveEvent.observe(viewLifecycleOwner) { isNotEqualPasswords ->
            if (isNotEqualPasswords) {
                binding.passwordConfirmationInput.showError(text = resources.getString(R.string.passwords_are_not_equal))
            }
        }
        viewModel.displayPasswordValidationErrorLiveEvent.observe(viewLifecycleOwner) { notValidPassword ->
            if (notValidPassword) {
                binding.passwordInput.showError(text = resources.getString(R.string.field_is_not_valid))
            }
        }
        // A missing consent is reported in a dialog rather than on a field, because the checkbox
        // view has no showError call here.
        viewModel.displayNotAcceptedTermsAndConditionsErrorLiveEvent.observe(viewLifecycleOwner) { isTermsAndConditionsNotAccepted ->
            if (isTermsAndConditionsNotAccepted) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.you_should_accept_terms_and_conditions)
                )
            }
        }
        // Records the flow point before navigating and passes the email still in the input field
        // to the success screen.
        viewModel.registrationWasSuccessfulLiveEvent.observe(viewLifecycleOwner) { shouldNavigateToSuccessfulRegistrationScreen ->
            if (shouldNavigateToSuccessfulRegistrationScreen) {
                CrashlyticsConfig.setKey("user_flow_point", "passed_registration")
                view?.findNavController()?.navigate(RegistrationFragmentDirections.actionRegistrationFragmentToSuccessfulRegistrationFragment(email = binding.emailInput.text))
            }
        }
        // The failure screen receives no arguments, unlike the success screen.
        viewModel.registrationWasFailedLiveEvent.observe(viewLifecycleOwner) { shouldNavigateToFailedRegistrationScreen ->
            if (shouldNavigateToFailedRegistrationScreen) {
                view?.findNavController()?.navigate(RegistrationFragmentDirections.actionRegistrationFragmentToFailedRegistrationFragment())
            }
        }
        // The dialog message is formatted with the email currently in the input field.
        viewModel.emailIsAlreadyTakenLiveEvent.observe(viewLifecycleOwner) { isEmailAlreadyExists ->
            if (isEmailAlreadyExists) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.user_with_this_email_is_already_registered, binding.emailInput.text)
                )
            }
        }
    }

    override fun onDestroyView() {
        // Removes the instance registered in setupListeners while the view still exists.
        binding.scrollView.viewTreeObserver?.removeOnScrollChangedListener(onScrollChangedListener)
        super.onDestroyView()
    }

}
