/*
 * Lets an admin fill in a form to create a teacher or admin account, keeping every entered value
 * in CreateWorkerAsAdminViewModel.userInfoRequest so it outlives view recreation. onViewCreated
 * wires field listeners that push each edit into the view model, repopulates the views from that
 * request, and registers the header's right action, which submits with the user type from the
 * navigation arguments. Subjects come back from a separate selector screen through the back
 * stack's saved state, while positions and the FDS position are picked in AlertDialogs that change
 * the view model on every tap. Observers then show validation errors, failure popups or a success
 * dialog before navigating to the school users screen.
 */
package com.gartalia.nit.app.modules.school_users.create_worker_as_admin

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.ui.field_and_chips.SchoolPositionSelectorView
import com.gartalia.nit.app.ui.field_and_chips.SubjectSelectorView
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.FragmentCreateWorkerAsAdminBinding
import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Form screen for creating a school worker; the kind of account comes from navigation arguments,
 * not from user input.
 */
class CreateWorkerAsAdminFragment: Fragment(R.layout.fragment_create_worker_as_admin) {
    /**
     * Obtained through Koin as a ViewModel, so userInfoRequest and its LiveData survive rotation,
     * which recoverView depends on.
     */
    private val viewModel: CreateWorkerAsAdminViewModel by viewModel()

    private val headerPresenter: HeaderPresenter by inject()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    private val binding by viewBinding(FragmentCreateWorkerAsAdminBinding::bind)
    /**
     * userType selects the header title, is stamped into the request and is passed to createWorker
     * on submit.
     */
    private val args by navArgs<CreateWorkerAsAdminFragmentArgs>()

    /**
     * Used only to turn the stored server-format birthday into the app's display format.
     */
    private val timeService: TimeService by inject()

    override fun onResume() {
        super.onResume()
        // Only TEACHER and ADMIN get a title; any other user type leaves whatever header title was
        // already set.
        when (args.userType) {
            UserType.TEACHER -> manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.teacher_creation))
            UserType.ADMIN -> manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.admin_creation))
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before recoverView writes the restored values into the same
        // inputs.
        setupListeners()
        setupObserver()
        recoverView()
        setupHeader()
    }

    private fun setupHeader() {
        // Submitting lives in the shared header, so the request is sent from the right header
        // action rather than a button in this layout.
        headerPresenter.registerRightActionCallback {
            viewModel.createWorker(args.userType)
        }
    }

    /**
     * Rebuilds the form from the view model's request after the view is (re)created, so no draft
     * input is lost when the fragment view is destroyed and rebuilt.
     */
    private fun recoverView() {
        binding.nameInput.setText(viewModel.userInfoRequest.firstName)
        binding.surnameInput.setText(viewModel.userInfoRequest.lastName)
        binding.fatherNameInput.setText(viewModel.userInfoRequest.middleName)
        binding.emailInput.setText(viewModel.userInfoRequest.email)
        if (viewModel.userInfoRequest.phoneNumber != null) {
            Timber.d("recoverView, set phone: ${viewModel.userInfoRequest.phoneNumber}")
            binding.phoneNumberInput.setText(viewModel.userInfoRequest.phoneNumber)
        }
        viewModel.userInfoRequest.birthDay?.let {
            binding.datePicker.setText(timeService.reformatFromServerToAppFormat(it))
        }
        if (viewModel.userInfoRequest.sex != null) {
            // sex is stored as a Gender ordinal by the SEX listener, so it must be a valid index
            // into Gender.values(); for example 1 selects the second constant.
            binding.sexSelectionView.setSelection(Gender.values()[viewModel.userInfoRequest.sex!!])
        }
        // Written on every view creation so the request always carries the type this screen was
        // opened for.
        viewModel.userInfoRequest.type = args.userType

        binding.phoneNumberInput.setObligatory(true)
        // Marks the sex field as required with a red asterisk, like the phone field marked
        // obligatory above.
        binding.sexTitle.append("*", R.color.red_DE063A)
        // A null fdsActive is treated like false, so the FDS position row stays hidden until the
        // switch is turned on.
        if (viewModel.userInfoRequest.fdsActive == true) {
            binding.fdsPosition.visibility = View.VISIBLE
        } else {
            binding.fdsPosition.visibility = View.GONE
        }
        if (viewModel.userInfoRequest.fdsPosition != null) {
            binding.fdsPositionHintText.text = viewModel.userInfoRequest.fdsPosition?.description
        } else {
            binding.fdsPositionHintText.setText(R.string.choose_position)
        }
    }

    /**
     * Each input forwards its current value to setDataField under the matching field key, so the
     * view model always holds the latest form state.
     */
    private fun setupListeners() {
        binding.nameInput.setOnTextChangedListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.NAME,
                it
            )
        }

        binding.surnameInput.setOnTextChangedListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.SURNAME,
                it
            )
        }

        binding.fatherNameInput.setOnTextChangedListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.FATHER_NAME,
                it.ifEmpty { null })
        }

        binding.phoneNumberInput.setOnTextChangedListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.PHONE,
                it
            )
        }

        binding.emailInput.setOnTextChangedListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.EMAIL,
                it
            )
        }

        binding.datePicker.setOnDateSelectedListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.BIRTHDAY,
                it
            )
        }
        binding.sexSelectionView.setSelectionListener {
            viewModel.setDataField(
                EditProfileViewModel.Field.SEX,
                numData = it.ordinal
            )
        }
        binding.fdgSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFdgStatus(isChecked)
        }

        // Mirrors recoverView: the FDS position row is shown only while the FDS switch is on.
        binding.fdsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setFdsStatus(isChecked)
            if (isChecked) {
                binding.fdsPosition.visibility = View.VISIBLE
            } else {
                binding.fdsPosition.visibility = View.GONE
            }
        }

        binding.selectSubjectView.setEvents(object : SubjectSelectorView.SubjectSelectorEvents {
            override fun deselectItem(item: Subject) {
                viewModel.removeSubject(item)
            }
        })
        binding.positionSelectorView.setOnClickListener {
            openPositionSelector(SchoolStaffPosition.values().toList())
        }
        binding.fdsPosition.setOnClickListener {
            openFdsPositionSelector(FdsPositionType.values().toList())
        }
        binding.positionSelectorView.enable(true)
        binding.positionSelectorView.setList(viewModel.userInfoRequest.positions)
        // Positions are not observed through LiveData here, so after each removal the chip list is
        // reset from the request by hand.
        binding.positionSelectorView.setEvents(object : SchoolPositionSelectorView.SchoolPositionSelectorEvents{
            override fun deselectItem(item: SchoolStaffPosition) {
                viewModel.removePositionFromList(item)
                binding.positionSelectorView.setList(viewModel.userInfoRequest.positions)
            }
        })
    }

    /**
     * Multi-choice dialog over all staff positions; each toggle is applied to the view model at
     * once, so Cancel only closes the dialog, and the chip list is refreshed only by OK or Clear.
     */
    private fun openPositionSelector(positions: List<SchoolStaffPosition>) {
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        mBuilder.setTitle(R.string.choose_position)
        mBuilder.setCancelable(false)

        val valueSet: Array<String> = positions.map { it.description }.toTypedArray()
        // Pre-checks items already selected; with positions [A, B, C] and B selected this yields
        // [false, true, false].
        val checkedItems = positions.map { viewModel.getSelectedPositions().contains(it) }.toBooleanArray()

        mBuilder.setMultiChoiceItems(valueSet, checkedItems) { dialog, which, isChecked ->
            if (isChecked) {
                viewModel.addPositionToList(positions[which])
            } else {
                viewModel.removePositionFromList(positions[which])
            }
        }
        mBuilder.setPositiveButton(R.string.dialog_permission_button_positive) { dialogInterface, i ->
            binding.positionSelectorView.setList(viewModel.getSelectedPositions())
        }
        mBuilder.setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        // Clear empties the selection through the view model and redraws an empty chip list.
        mBuilder.setNeutralButton(R.string.clear) { dialogInterface, i ->
            viewModel.setSelectedSchoolPositions(ArrayList())
            binding.positionSelectorView.setList(viewModel.getSelectedPositions())
        }
        mBuilder.show()

    }

    /**
     * Single-choice dialog for the FDS position; a tap stores the choice and updates the hint text
     * immediately, so OK needs no handler beyond the dialog's own dismissal.
     */
    private fun openFdsPositionSelector(positions: List<FdsPositionType>) {
        val mBuilder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        mBuilder.setTitle(R.string.choose_position)
        mBuilder.setCancelable(false)

        val valueSet: Array<String> = positions.map { it.description }.toTypedArray()

        // -1 opens the dialog with nothing checked; otherwise the ordinal is used as the list
        // index, which matches because the caller passes FdsPositionType.values() in declaration
        // order.
        val selectedItem = if (viewModel.getSelectedFdsPosition() == null) {
            -1
        } else {
            viewModel.getSelectedFdsPosition()!!.ordinal
        }
        mBuilder.setSingleChoiceItems(valueSet, selectedItem) { dialog, which ->
            viewModel.setFdsPosition(positions[which])
            binding.fdsPositionHintText.text = positions[which].description
        }
        mBuilder.setPositiveButton(R.string.dialog_permission_button_positive) { dialogInterface, i ->
        }
        mBuilder.setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        // Clearing stores null and restores the "choose position" hint, the same state recoverView
        // shows for a null FDS position.
        mBuilder.setNeutralButton(R.string.clear) { dialogInterface, i ->
            viewModel.setFdsPosition(null)
            binding.fdsPositionHintText.setText(R.string.choose_position)

        }
        mBuilder.show()
    }

    private fun setupObserver() {
        // Subjects picked on the selector screen come back through this back stack entry's saved
        // state under this key and are merged into the view model.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<Subject>>(
            "SELECTED_SUBJECTS_LIVE_DATA_KEY"
        )?.observe(viewLifecycleOwner) {
            viewModel.addSubjects(it)
        }
        binding.selectSubjectView.enable(true)
        binding.selectSubjectView.setOnClickListener {
            // The current selection is sent along so the selector can open with it; a null
            // LiveData value passes null.
            view?.findNavController()?.navigate(
                CreateWorkerAsAdminFragmentDirections.actionCreateWorkerAsAdminFragmentToSubjectSelectorFragment(
                    viewModel.selectedSubjectsLiveData.value?.toTypedArray()
                )
            )
        }
        viewModel.selectedSubjectsLiveData.observe(viewLifecycleOwner) {
            // A null subject list is shown as an empty list.
            binding.selectSubjectView.setList(it ?: ArrayList())
        }
        // Every field listed in the validation map shows its error, but only the first in the
        // order surname, name, middle name, phone, email, birthday is scrolled to; for {NAME,
        // EMAIL} both get errors and the view scrolls to the name input.
        viewModel.validations.observe(viewLifecycleOwner) {
            var isScrolled = false
            // Map values are string resource ids, resolved with getString; a contained key is
            // expected to map to a non-null id.
            if (it.containsKey(EditProfileViewModel.Field.SURNAME)) {
                binding.surnameInput.showError(getString(it[EditProfileViewModel.Field.SURNAME]!!))
                binding.scrollView.smoothScrollTo(0, binding.surnameInput.top)
                isScrolled = true
            }

            if (it.containsKey(EditProfileViewModel.Field.NAME)) {
                binding.nameInput.showError(getString(it[EditProfileViewModel.Field.NAME]!!))
                if (!isScrolled) {
                    binding.scrollView.smoothScrollTo(0, binding.nameInput.top)
                    isScrolled = true
                }
            }

            if (it.containsKey(EditProfileViewModel.Field.FATHER_NAME)) {
                binding.fatherNameInput.showError(getString(it[EditProfileViewModel.Field.FATHER_NAME]!!))
                if (!isScrolled) {
                    binding.scrollView.smoothScrollTo(0, binding.fatherNameInput.top)
                    isScrolled = true
                }
            }

            if (it.containsKey(EditProfileViewModel.Field.PHONE)) {
                binding.phoneNumberInput.showError(getString(it[EditProfileViewModel.Field.PHONE]!!))
                if (!isScrolled) {
                    binding.scrollView.smoothScrollTo(0, binding.phoneNumberInput.top)
                    isScrolled = true
                }
            }

            if (it.containsKey(EditProfileViewModel.Field.EMAIL)) {
                binding.emailInput.showError(getString(it[EditProfileViewModel.Field.EMAIL]!!))
                if (!isScrolled) {
                    binding.scrollView.smoothScrollTo(0, binding.emailInput.top)
                    isScrolled = true
                }
            }

            if (it.containsKey(EditProfileViewModel.Field.BIRTHDAY)) {
                binding.datePicker.showError(getString(it[EditProfileViewModel.Field.BIRTHDAY]!!))
                if (!isScrolled) {
                    // Birthday is checked last, so isScrolled no longer needs updating after this
                    // scroll.
                    binding.scrollView.smoothScrollTo(0, binding.datePicker.top)
                }
            }

        }

        viewModel.createWorkerRequestFailedLiveEvent.observe(viewLifecycleOwner) {
            // A null failure message falls back to a generic "please try again later" text;
            // otherwise the given message is shown.
            if (it == null) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    resources.getString(R.string.please_try_again_later)
                )
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.some_error_occurred,
                    it
                )
            }
        }

        viewModel.displayNoSubjectSelectedErrorLiveEvent.observe(viewLifecycleOwner) {
            // Only a true value marks the subject selector as required and scrolls to it.
            if (it) {
                binding.selectSubjectView.setError(R.string.field_is_required)
                binding.scrollView.smoothScrollTo(0, binding.selectSubjectView.top)
            }
        }

        viewModel.createWorkerRequestSucceededLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Shown through the activity's fragment manager so the dialog is not tied to this
                // fragment, which is left by the navigation right after.
                SuccessfulDialog(resources.getString(R.string.user_created_successfully)).show(
                    requireActivity().supportFragmentManager, "SuccessfulDialog"
                )
                view?.findNavController()?.navigate(
                    CreateWorkerAsAdminFragmentDirections.actionCreateWorkerAsAdminFragmentToSchoolUsersFragment()
                )
            }
        }
    }

}
