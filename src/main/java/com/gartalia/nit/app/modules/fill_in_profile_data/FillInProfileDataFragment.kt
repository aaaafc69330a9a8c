/*
 * Collects a user's personal and address details and hands them to FillInProfileDataViewModel to
 * save. The email is pre-filled from UserInfoRepository, and the keyboard opens resized against
 * the window while the screen exists. The save button sends every field's current value to the
 * view model. The view model answers through boolean LiveData events: per-field validation errors,
 * a generic failure popup, or success, which moves on to the additional-info screen. The header's
 * right action logs out and jumps to the auth graph.
 */
package com.gartalia.nit.app.modules.fill_in_profile_data

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentFillInProfileDataBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FillInProfileDataFragment : Fragment(R.layout.fragment_fill_in_profile_data) {

    private val viewModel: FillInProfileDataViewModel by viewModel()
    /**
     * Bound lazily to the view inflated from the constructor's layout, so it may only be touched
     * between onViewCreated and the view's destruction.
     */
    private val binding: FragmentFillInProfileDataBinding by viewBinding(FragmentFillInProfileDataBinding::bind)

    /**
     * Both are resolved lazily through Koin on first use.
     */
    private val userInfoRepository: UserInfoRepository by inject()
    private val headerPresenter: HeaderPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resize mode shrinks the window for the keyboard, so the scroll view can still reach
        // inputs that the keyboard would otherwise cover. State-visible opens the keyboard on
        // entry.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled before listeners and observers are attached, so the first save already
        // reads the pre-filled email.
        initViews()
        setupListeners()
        setupObservers()
    }

    private fun initViews() {
        with(binding) {
            // Save reads emailInput back, so it sends this stored email unless the field's text is
            // changed after this point.
            emailInput.setText(userInfoRepository.getUserModel().email)
            emailInput.setAvailability(false)
            // The phone input is marked obligatory, and a red asterisk is appended to the sex
            // title by hand, since that title is plain text rather than an input.
            phoneNumberInput.setObligatory(true)
            sexTitle.run {
                append("*", R.color.red_DE063A)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The window belongs to the activity, so the resize mode set in onCreate would outlive
        // this screen without this reset to pan mode.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    private fun setupListeners() {

        // Back closes the whole activity instead of popping the back stack. The callback is tied
        // to this fragment's lifecycle, so it stops intercepting once the fragment is gone.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        // Log out runs before navigation, so the auth graph opens after the view model has been
        // told to clear the session. view is null-checked because the header may call back after
        // this view is destroyed.
        headerPresenter.registerRightActionCallback {
            viewModel.logOut()
            view?.findNavController()?.navigate(R.id.action_global_auth_nav)
        }

        with(binding) {
            saveButton.setOnClickListener {
                // Values are passed raw. Validation happens in the view model, and its outcome
                // comes back only through the events observed in setupObservers.
                viewModel.saveUserProfile(
                    name = nameInput.text,
                    surname = surnameInput.text,
                    fatherName = fatherNameInput.text,
                    phoneNumber = phoneNumberInput.getPhoneNumber(),
                    email = emailInput.text,
                    dateOfBirth = datePicker.dateInISO,
                    sex = sexSelectionView.getSelectedSex(),
                    district = districtInput.text,
                    city = cityInput.text,
                    street = streetInput.text,
                    houseNumber = houseNumberInput.text
                )
            }
        }
    }

    private fun setupObservers() {
        // Each observer is bound to viewLifecycleOwner, so it detaches with the view. Each
        // observer acts only on true and ignores false.
        viewModel.updateUserInfoFailedLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                // Shown only when the view model reports that the update failed. The title and
                // message are fixed strings, so no detail from the server reaches the user.
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.please_try_again_later)
                )
            }
        }
        viewModel.updateUserInfoSucceededLiveEvent.observe(viewLifecycleOwner) { shouldMoveToNextScreen ->
            if (shouldMoveToNextScreen) {
                // Uses the Safe Args direction from this fragment to the additional-info fragment.
                view?.findNavController()?.navigate(
                    FillInProfileDataFragmentDirections.actionFillInProfileDataFragmentToAdditionalInfoFragment()
                )
            }
        }
        viewModel.displayInvalidFatherNameErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                // Every field error below follows one pattern: show the message on the input, then
                // scroll the form so the input's top edge is in view.
                binding.fatherNameInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.fatherNameInput.top)
            }
        }
        // The name field has two events, one for empty (required) and one for invalid. Whichever
        // fires last decides the message and the scroll position.
        viewModel.displayEmptyNameErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.nameInput.showError(resources.getString(R.string.field_is_required))
                binding.scrollView.smoothScrollTo(0, binding.nameInput.top)
            }
        }
        viewModel.displayInvalidNameErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.nameInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.nameInput.top)
            }
        }
        viewModel.displayInvalidSurnameErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.surnameInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.surnameInput.top)
            }
        }
        viewModel.displayInvalidDistrictErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.districtInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.districtInput.top)
            }
        }
        viewModel.displayInvalidCityErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.cityInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.cityInput.top)
            }
        }
        viewModel.displayInvalidStreetErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.streetInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.streetInput.top)
            }
        }
        viewModel.displayInvalidBuildingNumberErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.houseNumberInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.houseNumberInput.top)
            }
        }
        // Surname has the same empty and invalid pair as name, and shows the required message
        // here.
        viewModel.displayEmptySurnameErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.surnameInput.showError(resources.getString(R.string.field_is_required))
                binding.scrollView.smoothScrollTo(0, binding.surnameInput.top)
            }
        }
        viewModel.displayNotValidPhoneErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.phoneNumberInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.phoneNumberInput.top)
            }
        }
        viewModel.displayEmptyPhoneErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                // Phone also has both messages. The invalid case is handled above, and this one
                // covers an empty number.
                binding.phoneNumberInput.showError(resources.getString(R.string.field_is_required))
                binding.scrollView.smoothScrollTo(0, binding.phoneNumberInput.top)
            }
        }
        viewModel.displayEmptyEmailErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.emailInput.showError(resources.getString(R.string.field_is_required))
                binding.scrollView.smoothScrollTo(0, binding.emailInput.top)
            }
        }
        viewModel.displayNotValidEmailErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                binding.emailInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, binding.emailInput.top)
            }
        }
        viewModel.displayNoDateSelectedErrorLiveEvent.observe(viewLifecycleOwner) { shouldShowError ->
            if (shouldShowError) {
                // The date picker reports a missing date with the same required message used by
                // the text inputs.
                binding.datePicker.showError(resources.getString(R.string.field_is_required))
                binding.scrollView.smoothScrollTo(0, binding.datePicker.top)
            }
        }
    }
}
