package com.gartalia.nit.app.modules.main_data.list_of_classes.create_class

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentCreateClassBinding
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.request.CreateClassRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

/**
 * Screen for creating a class: the user picks a number, a letter and a class teacher, types a
 * room, and submits through the shared header's right action.
 */
class CreateClassFragment : Fragment(R.layout.fragment_create_class) {

    internal val binding by viewBinding(FragmentCreateClassBinding::bind)

    private val viewModel: CreateClassViewModel by viewModel()

    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Scoped to the classes navigation graph, so it is the same instance the class list uses, and
     * reloading it here refreshes that list.
     */
    private val classesViewModel by koinNavGraphViewModel<ListOfClassesViewModel>(R.id.classes_navigation)

    /**
     * Stays empty until a teacher is picked in the selector, and is sent as it is in the request.
     */
    var selectedTeacherId = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the listeners, so events the view model emits are
        // already handled when the user starts acting.
        setupObservers()

        setupListeners()
    }

    private fun setupListeners() {
        binding.selectNumberView.setOnClickListener {
            binding.selectNumberView.hideError()
            // Options carry an empty id because only the label, the second value, is read back
            // into the field.
            GeneralSelectorBottomSheet(
                ArrayList(Constants.LIST_OF_AVAILABLE_CLASSES.map { Pair("", it) }),
                R.string.select_number,
            ) {
                binding.selectNumberView.setText(it.second)
            }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
        }
        binding.selectLetterView.setOnClickListener {
            binding.selectLetterView.hideError()
            GeneralSelectorBottomSheet(
                ArrayList(Constants.LIST_OF_CLASS_LETTERS.map { Pair("", it.uppercase()) }),
                R.string.select_letter,
            ) {
                binding.selectLetterView.setText(it.second)
            }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
        }
        binding.selectTeacherView.setOnClickListener {
            binding.selectTeacherView.hideError()
            GeneralSelectorBottomSheet(
                ArrayList(viewModel.classTeachersLiveEvent.value?.map { Pair(it.id, it.fullName ?: "") }.orEmpty()),
                R.string.select_teacher_class,
            ) {
                selectedTeacherId = it.first
                binding.selectTeacherView.setText(it.second)
            }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
        }
        // The request is built from whatever the fields hold when the header action fires.
        // Checking it is left to the view model, which reports back through the validation events
        // observed below.
        headerPresenter.registerRightActionCallback {
            viewModel.createClass(
                CreateClassRequest(
                    binding.selectNumberView.getText(),
                    binding.selectLetterView.getText(),
                    selectedTeacherId,
                    binding.roomInput.text,
                    binding.selectTeacherView.getText(),
                ),
            )
        }
    }

    private fun setupObservers() {
        viewModel.showErrorDialogLiveEvent.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.some_error_occurred,
                it,
            )
        }
        viewModel.classCreatedLiveEvent.observe(viewLifecycleOwner) {
            // Refreshes the shared list before leaving, so the previous screen shows the new
            // class.
            classesViewModel.loadClasses()
            view?.findNavController()?.popBackStack()
            // The title joins the chosen number and letter with a hyphen, so number 5 and letter A
            // give "5-A".
            val classTitle = resources.getString(
                R.string.class_is_successfully_created,
                "${binding.selectNumberView.getText()}-${binding.selectLetterView.getText()}",
            )
            val successfulDialog = SuccessfulDialog(classTitle)
            successfulDialog.show(requireActivity().supportFragmentManager, "SuccessfulDialog")
        }
        viewModel.classTeachersLiveEvent.observe(viewLifecycleOwner) {
            // An empty teacher list shows the notice and dims and disables the selector, so no
            // teacher id can be chosen.
            if (it.isEmpty()) {
                binding.impossibleToSetClassTeacherView.visibility = View.VISIBLE
                binding.selectTeacherView.alpha = 0.4f
                binding.selectTeacherView.isEnabled = false
            } else {
                binding.impossibleToSetClassTeacherView.visibility = View.GONE
                binding.selectTeacherView.isEnabled = true
                binding.selectTeacherView.alpha = 1.0f
            }
        }
        // Each of the three validation events shows the same generic popup, and no specific field
        // is marked.
        viewModel.displayValidationNumberErrorLiveEvent.observe(viewLifecycleOwner) { showErrorDialog() }
        viewModel.displayValidationLetterErrorLiveEvent.observe(viewLifecycleOwner) { showErrorDialog() }
        viewModel.displayValidationTeacherErrorLiveEvent.observe(viewLifecycleOwner) { showErrorDialog() }
    }

    private fun showErrorDialog() {
        val errorMessage = resources.getString(R.string.please_fill_in_all_required_data)
        DialogHelper.showInfoPopup(requireContext(), R.string.some_error_occurred, errorMessage)
    }
}
