/*
 * Holds the form for creating a child profile and passes its input to CreateChildViewModel, which
 * does the validation and sends the request. After the view is created, it marks the sex title,
 * makes the create button send every field to createChild, and observes the view model's LiveData.
 * One stream fills the whole form from a request object. The error streams each mark one field and
 * scroll to it. Two outcome events either show a retry popup, or flag the previous screen, pop
 * back to it and show a success dialog.
 */
package com.gartalia.nit.app.modules.create_child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.ui.dialogs.ChildRegistrationWasSuccessfulDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.FragmentCreateChildBinding
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id goes to the Fragment constructor, so the base class inflates the view and the
 * binding delegate only binds to it.
 */
class CreateChildFragment : Fragment(R.layout.fragment_create_child) {

    /**
     * Koin supplies the view model, scoped to this fragment, so it keeps the same instance across
     * view recreation.
     */
    private val viewModel: CreateChildViewModel by viewModel()

    /**
     * The binding is bound lazily to the fragment's view, so use it only while that view exists,
     * meaning from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentCreateChildBinding::bind)

    /**
     * Used only to convert the request's ISO birth date into the picker's display text and date
     * value.
     */
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupListeners()
        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // registered again when the view is recreated.
        setupObserver()
    }

    private fun initViews() {
        with(binding) {
            // Adds an asterisk in the red color resource to the sex title, marking that choice as
            // required.
            sexTitle.append("*", R.color.red_DE063A)
        }
    }

    private fun setupListeners() {
        with(binding) {
            createChildProfileButton.setOnClickListener {
                // The arguments are positional, so they must match createChild's parameter order.
                // Text fields are passed as they are, while the phone number, ISO date and
                // selected sex come from the custom views' own getters.
                viewModel.createChild(
                    surnameInput.text,
                    nameInput.text,
                    fatherNameInput.text,
                    phoneNumberInput.getPhoneNumber(),
                    emailInput.text,
                    datePicker.dateInISO,
                    sexSelectionView.getSelectedSex(),
                    districtInput.text,
                    cityInput.text,
                    streetInput.text,
                    houseNumberInput.text,
                    childSpecialtiesInput.text,
                    hobbyInput.text
                )
            }
        }
    }

    private fun setupObserver() {
        with(viewModel) {

            // Each time the view model publishes a request, every input is overwritten from it,
            // including fields the user has already typed into.
            newChildLiveData.observe(viewLifecycleOwner) { request ->
                with(binding) {
                    surnameInput.setText(request.lastName)
                    nameInput.setText(request.firstName)
                    fatherNameInput.setText(request.middleName)
                    phoneNumberInput.setText(request.phoneNumber)
                    emailInput.setText(request.email)

                    districtInput.setText(request.addressRequest.region)
                    cityInput.setText(request.addressRequest.city)
                    streetInput.setText(request.addressRequest.street)
                    houseNumberInput.setText(request.addressRequest.building)

                    childSpecialtiesInput.setText(request.additionalInfo.individuality)
                    hobbyInput.setText(request.additionalInfo.interests)

                    // The sex value is used as an ordinal index into Gender.values(). For example,
                    // 1 selects the second constant, and a value outside the enum's range throws
                    // ArrayIndexOutOfBoundsException.
                    sexSelectionView.setSelection(Gender.values()[request.sex])

                    // An empty birth date skips both picker updates, so the picker keeps whatever
                    // it showed before.
                    if (request.birthDay.isNotEmpty()) {
                        // Only the display text is reformatted here. For example,
                        // "2015-03-07T00:00:00Z" becomes "07.03.2015".
                        datePicker.setText(
                            timeService.reformatTimeString(
                                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                                "dd.MM.yyyy",
                                request.birthDay
                            )
                        )

                        // The picker's date value is set from the same ISO string, separately from
                        // the text shown above.
                        datePicker.setDate(
                            timeService.getDateTimeFromString(
                                request.birthDay,
                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                            )
                        )
                    }
                }

            }

            // Each FieldError is shown on exactly one input with a "not valid", "required" or
            // maximum-length message, and the scroll view moves to that input. Any other
            // FieldError value falls into the empty else branch and shows nothing. The enum
            // belongs to EditProfileViewModel and is reused by this screen.
            displayError.observe(viewLifecycleOwner) {
                when (it) {
                    EditProfileViewModel.FieldError.NAME_IS_INVALID -> {
                        binding.nameInput.showError(resources.getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.nameInput.top)
                    }

                    EditProfileViewModel.FieldError.NAME_IS_EMPTY -> {
                        binding.nameInput.showError(resources.getString(R.string.field_is_required))
                        binding.scrollView.smoothScrollTo(0, binding.nameInput.top)
                    }

                    EditProfileViewModel.FieldError.NAME_TO_LONG -> {
                        binding.nameInput.showError(resources.getString(R.string.max_field_len_is_64))
                        binding.scrollView.smoothScrollTo(0, binding.nameInput.top)
                    }

                    EditProfileViewModel.FieldError.SURNAME_IS_INVALID -> {
                        binding.surnameInput.showError(resources.getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.surnameInput.top)
                    }

                    EditProfileViewModel.FieldError.SURNAME_IS_EMPTY -> {
                        binding.surnameInput.showError(resources.getString(R.string.field_is_required))
                        binding.scrollView.smoothScrollTo(0, binding.surnameInput.top)
                    }

                    EditProfileViewModel.FieldError.SURNAME_TO_LONG -> {
                        binding.surnameInput.showError(resources.getString(R.string.max_field_len_is_64))
                        binding.scrollView.smoothScrollTo(0, binding.surnameInput.top)
                    }

                    EditProfileViewModel.FieldError.FATHER_NAME_IS_INVALID -> {
                        binding.fatherNameInput.showError(resources.getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.fatherNameInput.top)
                    }

                    EditProfileViewModel.FieldError.FATHER_NAME_TO_LONG -> {
                        binding.fatherNameInput.showError(resources.getString(R.string.max_field_len_is_64))
                        binding.scrollView.smoothScrollTo(0, binding.fatherNameInput.top)
                    }

                    EditProfileViewModel.FieldError.PHONE_NOT_VALID -> {
                        binding.phoneNumberInput.showError(resources.getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.phoneNumberInput.top)
                    }

                    EditProfileViewModel.FieldError.REGION_IS_INVALID -> {
                        // The fragment's getString returns the same string as resources.getString
                        // used in the branches above.
                        binding.districtInput.showError(getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.districtInput.top)
                    }

                    EditProfileViewModel.FieldError.REGION_TO_LONG -> {
                        binding.districtInput.showError(getString(R.string.max_field_len_is_64))
                        binding.scrollView.smoothScrollTo(0, binding.districtInput.top)
                    }

                    EditProfileViewModel.FieldError.CITY_IS_INVALID -> {
                        binding.cityInput.showError(getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.cityInput.top)
                    }

                    EditProfileViewModel.FieldError.CITY_TO_LONG -> {
                        binding.cityInput.showError(getString(R.string.max_field_len_is_64))
                        binding.scrollView.smoothScrollTo(0, binding.cityInput.top)
                    }

                    EditProfileViewModel.FieldError.STREET_IS_INVALID -> {
                        binding.streetInput.showError(getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.streetInput.top)
                    }

                    EditProfileViewModel.FieldError.STREET_TO_LONG -> {
                        binding.streetInput.showError(getString(R.string.max_field_len_is_64))
                        binding.scrollView.smoothScrollTo(0, binding.streetInput.top)
                    }

                    EditProfileViewModel.FieldError.HOUSE_NUMBER_IS_INVALID -> {
                        binding.houseNumberInput.showError(getString(R.string.field_is_not_valid))
                        binding.scrollView.smoothScrollTo(0, binding.houseNumberInput.top)
                    }

                    EditProfileViewModel.FieldError.HOUSE_NUMBER_TO_LONG -> {
                        // The house number has a maximum length of 16, not the 64 used by the
                        // other text fields.
                        binding.houseNumberInput.showError(getString(R.string.max_field_len_is_16))
                        binding.scrollView.smoothScrollTo(0, binding.houseNumberInput.top)
                    }

                    else -> {}
                }
            }

            // The email and date errors come as Boolean events, and only true shows the message,
            // so false does nothing.
            displayEmptyEmailErrorLiveEvent.observe(viewLifecycleOwner) {
                if (it) {
                    binding.emailInput.showError(resources.getString(R.string.field_is_required))
                    binding.scrollView.smoothScrollTo(0, binding.emailInput.top)
                }
            }

            displayNotValidEmailErrorLiveEvent.observe(viewLifecycleOwner) {
                if (it) {
                    binding.emailInput.showError(resources.getString(R.string.field_is_not_valid))
                    binding.scrollView.smoothScrollTo(0, binding.emailInput.top)
                }
            }

            displayNoDateSelectedErrorLiveEvent.observe(viewLifecycleOwner) {
                if (it) {
                    binding.datePicker.showError(resources.getString(R.string.field_is_required))
                    binding.scrollView.smoothScrollTo(0, binding.datePicker.top)
                }
            }

            // On a failed request, only a generic popup asking the user to try again later is
            // shown, and the form keeps its input for another attempt.
            createChildRequestFailedLiveEvent.observe(viewLifecycleOwner) {
                if (it) {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.some_error_occurred,
                        resources.getString(R.string.please_try_again_later)
                    )
                }
            }

            // The dialog is shown only when the event value is true.
            createChildRequestSucceededLiveEvent.observe(viewLifecycleOwner) { shouldShowSuccesfulDialog ->
                if (shouldShowSuccesfulDialog) {
                    // Tells the previous screen to reload its kid list
                    view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(
                        "UPDATE_KID_LIST_LIVE_DATA_KEY",
                        true
                    )

                    // The flag is written before popping, because after popBackStack the list
                    // screen's entry would no longer be the previous one. If the view is already
                    // gone, both navigation calls are skipped.
                    view?.findNavController()?.popBackStack()

                    // The dialog is attached to the activity's fragment manager rather than this
                    // fragment's, since this fragment has just been popped from the back stack.
                    ChildRegistrationWasSuccessfulDialog().show(
                        requireActivity().supportFragmentManager,
                        "ChildRegistrationWasSuccessfulDialog"
                    )
                }
            }
        }
    }
}
