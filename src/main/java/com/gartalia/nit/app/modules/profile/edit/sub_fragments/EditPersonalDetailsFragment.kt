/*
 * Displays and edits a target user's personal details. It shares an EditProfileViewModel with the
 * parent fragment's other children because the view model is scoped to the parent. onViewCreated
 * first obtains that view model, then marks the required sex field and fills the inputs from
 * viewModel.targetUser. Next it attaches listeners that send each edit back through setDataField
 * or setGender. Last, it observes validation errors and shows each one on its matching input.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel.Field
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel.FieldError
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModelFactory
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentEditPersonalDetailsBinding
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import timber.log.Timber

class EditPersonalDetailsFragment :
    Fragment(R.layout.fragment_edit_personal_details) {

    private val binding by viewBinding(FragmentEditPersonalDetailsBinding::bind)

    private lateinit var viewModel: EditProfileViewModel

    private val userInfoRepository: UserInfoRepository by inject()
    private val updateUserInfoUseCase: UpdateUserInfoUseCase by inject()
    private val viewLoadingService: ViewLoadingService by inject()
    private val timeService: TimeService by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using requireParentFragment() as the store owner means this fragment must sit inside a
        // parent fragment, otherwise it throws IllegalStateException. The factory is used only if
        // that store holds no EditProfileViewModel yet.
        viewModel = ViewModelProvider(
            requireParentFragment(),
            EditProfileViewModelFactory(
                userInfoRepository,
                viewLoadingService,
                updateUserInfoUseCase
            )
        )[EditProfileViewModel::class.java]
        // Current values are written into the inputs before any listener is attached, and
        // observers come last.
        initViews()
        setCurrentUserData()
        setTextListeners()
        setObservers()
    }

    private fun initViews() {
        // A red asterisk is appended to the sex title to mark the field as required.
        binding.sexTitle.append("*", R.color.red_DE063A)
    }

    private fun setObservers() {
        // Each listed error is shown on exactly one input: name, surname and phone can be invalid,
        // empty or too long, while father name can only be invalid or too long. Any other
        // FieldError value falls into the empty else branch and shows nothing on this screen.
        viewModel.displayErrorOnPersonalDataScreen.observe(viewLifecycleOwner){
            when(it){
                FieldError.NAME_IS_INVALID -> binding.nameInput.showError(resources.getString(R.string.field_is_not_valid))
                FieldError.NAME_IS_EMPTY -> binding.nameInput.showError(resources.getString(R.string.field_is_required))
                FieldError.NAME_TO_LONG -> binding.nameInput.showError(resources.getString(R.string.max_field_len_is_64))
                FieldError.SURNAME_IS_INVALID -> binding.surnameInput.showError(resources.getString(R.string.field_is_not_valid))
                FieldError.SURNAME_IS_EMPTY -> binding.surnameInput.showError(resources.getString(R.string.field_is_required))
                FieldError.SURNAME_TO_LONG -> binding.surnameInput.showError(resources.getString(R.string.max_field_len_is_64))
                FieldError.FATHER_NAME_IS_INVALID -> binding.fatherNameInput.showError(resources.getString(R.string.field_is_not_valid))
                FieldError.FATHER_NAME_TO_LONG -> binding.fatherNameInput.showError(resources.getString(R.string.max_field_len_is_64))
                FieldError.PHONE_IS_EMPTY -> binding.phoneNumberInput.showError(resources.getString(R.string.field_is_required))
                FieldError.PHONE_NOT_VALID -> binding.phoneNumberInput.showError(resources.getString(R.string.field_is_not_valid))
                else -> {}
            }
        }
        binding.phoneNumberInput.setObligatory(true)
    }

    private fun setCurrentUserData(){
        // With run, targetUser is the receiver, so each bare property is read from that user.
        // Email is filled in but its input is disabled, so it cannot be edited here.
        viewModel.targetUser.run {
            binding.surnameInput.setText(this.lastName)
            binding.nameInput.setText(this.firstName)
            binding.fatherNameInput.setText(this.middleName)
            binding.phoneNumberInput.setText(this.phoneNumber)
            binding.emailInput.setInputEnabled(false)
            binding.emailInput.setText(this.email)
            binding.sexSelectionView.setSelection(this.sex)
            // birthDay is expected in the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. For example,
            // "1990-05-14T00:00:00Z" is shown as "14.05.1990" and is also parsed to preset the
            // picker's date. If birthDay is null, the picker shows "-" and no date is set.
            this.birthDay?.let {
                binding.datePicker.setText(
                    timeService.reformatTimeString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd.MM.yyyy",
                        it
                    )
                )
                binding.datePicker.setDate(
                    timeService.getDateTimeFromString(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                )
            }?: binding.datePicker.setText("-")
        }
    }

    private fun setTextListeners(){

        binding.surnameInput.setOnTextChangedListener {
            viewModel.setDataField(Field.SURNAME, it)
        }

        binding.nameInput.setOnTextChangedListener {
            viewModel.setDataField(Field.NAME, it)
        }

        binding.fatherNameInput.setOnTextChangedListener {
            viewModel.setDataField(Field.FATHER_NAME, it)
        }

        binding.phoneNumberInput.setOnTextChangedListener {
            viewModel.setDataField(Field.PHONE, it)
        }

        binding.emailInput.setOnTextChangedListener {
            viewModel.setDataField(Field.EMAIL, it)
        }

        // The chosen date is stored as date.toString(), so its format comes from the date type's
        // toString and not from the pattern used when loading.
        binding.datePicker.setOnDateSelectedListener { date ->
            viewModel.setDataField(Field.BIRTHDAY, date.toString())
        }

        // Sex changes are logged and go through setGender instead of setDataField.
        binding.sexSelectionView.setSelectionListener {
            Timber.d("Selected sex: $it")
            viewModel.setGender(it)
        }
    }

    companion object {
        /**
         * Takes no arguments, because all state comes from the view model shared with the parent.
         */
        fun newInstance() = EditPersonalDetailsFragment()
    }
}
