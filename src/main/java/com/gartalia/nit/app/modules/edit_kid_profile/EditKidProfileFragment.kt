/*
 * Lets the user edit the currently selected child's profile. The form is filled from the child
 * held by the nav-graph-scoped MyKidsViewModel, and the header's right action sends the current
 * field values to EditKidProfileViewModel for validation and saving. The fragment then reacts to
 * that view model's LiveData: field errors become messages on the matching inputs, and email and
 * date errors also scroll to their field. On success, the edited child is written back into
 * MyKidsViewModel, the fragment pops itself and an info dialog is shown. Photo uploads and
 * deletions go to the view model as soon as they are chosen, separately from the save action.
 */
package com.gartalia.nit.app.modules.edit_kid_profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.my_kids.MyKidsViewModel
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.ui.bottom_sheets.ChangePhotoBottomDialog
import com.gartalia.nit.app.ui.bottom_sheets.photo.ChoosePhotoBottomSheet
import com.gartalia.nit.app.ui.dialogs.InfoDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.FragmentEditKidProfileBinding
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditKidProfileFragment : Fragment(R.layout.fragment_edit_kid_profile) {

    /**
     * Shared by every screen in the my_kids_nav graph, so the selected child and the children list
     * outlive this fragment; this fragment reads the selected child from it and writes the edited
     * child back.
     */
    private val myKidsViewModel: MyKidsViewModel by koinNavGraphViewModel(R.id.my_kids_nav)
    /**
     * Scoped to this fragment; it validates and saves the edits and reports the outcomes through
     * the LiveData observed in setupObserver.
     */
    private val viewModel: EditKidProfileViewModel by viewModel()
    private val binding by viewBinding(FragmentEditKidProfileBinding::bind)
    private val headerPresenter: HeaderPresenter by inject()
    private val androidPermissionManager: AndroidPermissionManager by inject()
    private val timeService: TimeService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email is displayed but cannot be edited here, yet its text is still passed to
        // editKidInfo on every save.
        binding.emailInput.setAvailability(false)
        // The selected child is read once with .value rather than observed. If it is null, the
        // form stays empty and no photo click or header save callback is registered by this
        // fragment.
        val selectedKid = myKidsViewModel.selectedChildLiveData.value
        if (selectedKid != null) {
            setData(selectedKid)
            setupListeners(selectedKid)
        }
        // Marks the sex field as required with a red asterisk, since it has no text input to carry
        // an error.
        binding.sexTitle.append("*", R.color.red_DE063A)
        // Observers are attached even when no child was selected, so they are tied to
        // viewLifecycleOwner in either case.
        setupObserver()
    }

    /**
     * Every closure here captures the kid snapshot taken in onViewCreated. For that reason,
     * isPhotoExist and the initials used on delete reflect the child as it was when the screen
     * opened, not any photo change made on this screen since.
     */
    private fun setupListeners(kid: UserModel) {
        binding.imageAction.setOnClickListener {
            // Deleting resets the avatar to initials and the upload icon right away, before
            // deleteUserPhoto reports any result.
            ChangePhotoBottomDialog(
                isPhotoExist = kid.profileImage != null,
                onChangePhotoClick = {
                    ChoosePhotoBottomSheet(onAttachFiles = { uploadedFileInfo ->
                        uploadedFileInfo?.let {
                            // Unlike the other closures, this one re-reads the shared selected
                            // child at upload time. The !! throws if that value has been cleared
                            // by then.
                            viewModel.updateProfilePhoto(it, myKidsViewModel.selectedChildLiveData.value!!)
                            // The preview and the pencil icon are updated immediately, without
                            // waiting for the upload outcome.
                            binding.profileImage.setImage(uploadedFileInfo.file)
                            binding.imageIndication.setImageResource(R.drawable.ic_pencil)
                        }
                    }, androidPermissionManager = androidPermissionManager).show(childFragmentManager, "ChoosePhotoBottomSheet")
                },
                onDeletePhotoClick = {
                    binding.profileImage.setImage(null, kid.initials)
                    binding.imageIndication.setImageResource(R.drawable.ic_upload_photo)
                    viewModel.deleteUserPhoto(kid)
                }).show(childFragmentManager, "image_loader")
        }
        // On each tap, all field values are read as they are at that moment, with the birthday
        // taken in ISO form from the picker. Validation happens in the view model, and any
        // problems come back through the error observers below.
        headerPresenter.registerRightActionCallback {
            viewModel.editKidInfo(
                kid = kid, surname = binding.surnameInput.text,
                name = binding.nameInput.text, fatherName = binding.fatherNameInput.text,
                phoneNumber = binding.phoneNumberInput.getPhoneNumber(), email = binding.emailInput.text,
                birthDay = binding.datePicker.dateInISO, sex = binding.sexSelectionView.getSelectedSex(),
                district = binding.districtInput.text, city = binding.cityInput.text,
                street = binding.streetInput.text, houseNumber = binding.houseNumberInput.text,
                childSpecialties = binding.childSpecialtiesInput.text, hobbies = binding.hobbyInput.text
            )
        }
    }

    /**
     * Copies the child's stored values into the inputs, so a save with no edits resends the same
     * data.
     */
    private fun setData(kid: UserModel) {
        binding.profileImage.setImage(kid.profileImage, kid.initials)
        binding.surnameInput.setText(kid.lastName)
        binding.nameInput.setText(kid.firstName)
        binding.fatherNameInput.setText(kid.middleName)
        binding.phoneNumberInput.setText(kid.phoneNumber)
        binding.emailInput.setText(kid.email)
        // The birthday is an ISO-like string, for example "2015-03-07T00:00:00Z", which is shown
        // as "07.03.2015". When it is null, the picker is left empty.
        val birthDay = kid.birthDay
        if (birthDay != null) {
            binding.datePicker.setText(timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", birthDay))
            // The picker's date is also set, so that dateInISO returns the stored date and not
            // just the displayed text.
            binding.datePicker.setDate(timeService.getDateTimeFromString(birthDay, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        }
        binding.sexSelectionView.setSelection(kid.sex)
        binding.districtInput.setText(kid.address.region)
        binding.cityInput.setText(kid.address.city)
        binding.streetInput.setText(kid.address.street)
        binding.houseNumberInput.setText(kid.address.building)
        binding.childSpecialtiesInput.setText(kid.additionalInfo.individuality)
        binding.hobbyInput.setText(kid.additionalInfo.interests)
    }

    private fun setupObserver() {
        // The FieldError enum is EditProfileViewModel's. Each value maps to one input and one
        // message, with a length limit of 64 for most fields but 16 for house number. Unlike the
        // email and date errors, these do not scroll the form.
        viewModel.displayError.observe(viewLifecycleOwner) {
            when (it) {
                EditProfileViewModel.FieldError.NAME_IS_INVALID -> {
                    binding.nameInput.showError(resources.getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.NAME_IS_EMPTY -> {
                    binding.nameInput.showError(resources.getString(R.string.field_is_required))
                }
                EditProfileViewModel.FieldError.NAME_TO_LONG -> {
                    binding.nameInput.showError(resources.getString(R.string.max_field_len_is_64))
                }
                EditProfileViewModel.FieldError.SURNAME_IS_INVALID -> {
                    binding.surnameInput.showError(resources.getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.SURNAME_IS_EMPTY -> {
                    binding.surnameInput.showError(resources.getString(R.string.field_is_required))
                }
                EditProfileViewModel.FieldError.SURNAME_TO_LONG -> {
                    binding.surnameInput.showError(resources.getString(R.string.max_field_len_is_64))
                }
                EditProfileViewModel.FieldError.FATHER_NAME_IS_INVALID -> {
                    binding.fatherNameInput.showError(resources.getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.FATHER_NAME_TO_LONG -> {
                    binding.fatherNameInput.showError(resources.getString(R.string.max_field_len_is_64))
                }
                EditProfileViewModel.FieldError.PHONE_IS_EMPTY -> {
                    binding.phoneNumberInput.showError(resources.getString(R.string.field_is_required))
                }
                EditProfileViewModel.FieldError.PHONE_NOT_VALID -> {
                    binding.phoneNumberInput.showError(resources.getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.REGION_IS_INVALID -> {
                    binding.districtInput.showError(getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.REGION_TO_LONG-> {
                    binding.districtInput.showError(getString(R.string.max_field_len_is_64))
                }
                EditProfileViewModel.FieldError.CITY_IS_INVALID-> {
                    binding.cityInput.showError(getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.CITY_TO_LONG-> {
                    binding.cityInput.showError(getString(R.string.max_field_len_is_64))
                }
                EditProfileViewModel.FieldError.STREET_IS_INVALID-> {
                    binding.streetInput.showError(getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.STREET_TO_LONG-> {
                    binding.streetInput.showError(getString(R.string.max_field_len_is_64))
                }
                EditProfileViewModel.FieldError.HOUSE_NUMBER_IS_INVALID-> {
                    binding.houseNumberInput.showError(getString(R.string.field_is_not_valid))
                }
                EditProfileViewModel.FieldError.HOUSE_NUMBER_TO_LONG-> {
                    binding.houseNumberInput.showError(getString(R.string.max_field_len_is_16))
                }
            }
        }
        // These events carry a Boolean, and only true shows the error, so a false emission leaves
        // the field untouched.
        viewModel.displayEmptyEmailErrorLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.emailInput.showError(resources.getString(R.string.field_is_required))
                // The form scrolls to the email field's top so the error is visible on a long
                // form.
                binding.scrollView.smoothScrollTo(0, (binding.emailInput.top))
            }
        }
        viewModel.displayNotValidEmailErrorLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.emailInput.showError(resources.getString(R.string.field_is_not_valid))
                binding.scrollView.smoothScrollTo(0, (binding.emailInput.top))
            }
        }
        // A missing birthday is reported separately from the FieldError values and scrolls to the
        // picker.
        viewModel.displayNoDateSelectedErrorLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                binding.datePicker.showError(resources.getString(R.string.field_is_required))
                binding.scrollView.smoothScrollTo(0, (binding.datePicker.top))
            }
        }
        // A failed request shows a generic popup and leaves the form as it is, so the user can
        // retry the save.
        viewModel.editChildRequestFailedLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.please_try_again_later)
                )
            }
        }
        // The shared view model is updated before navigating back, so the previous screen shows
        // the edited child. The dialog uses the activity's fragment manager because this
        // fragment's own manager goes away with the pop.
        viewModel.editChildRequestSucceededLiveEvent.observe(viewLifecycleOwner) {
            myKidsViewModel.setSelectedChild(it)
            myKidsViewModel.setEditedChildInGeneralList(it)
            // The safe calls make the pop a no-op if the view is already gone, while the dialog is
            // still shown.
            view?.findNavController()?.popBackStack()
            InfoDialog(title = R.string.data_was_changed, description = R.string.kid_profile_was_successfully_changed).show(
                requireActivity().supportFragmentManager,
                "InfoDialog"
            )

        }

    }
}
