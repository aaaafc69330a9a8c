/*
 * Shows the class leader change history for the class selected in the shared classes view model,
 * and lets the user delete entries or go pick a new leader. Each selected class triggers a history
 * load, and the loaded list is reversed and bound to a new adapter. The adapter's delete callback
 * opens a confirmation dialog that asks the view model to delete the entry. A success event then
 * removes that entry from the current adapter, while a failure event shows a popup.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentClassLeaderChangeHistoryBinding
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassLeaderChangeHistoryFragment : Fragment(R.layout.fragment_class_leader_change_history) {

    private val viewModel: ClassLeaderChangeHistoryViewModel by viewModel()
    private val binding by viewBinding(FragmentClassLeaderChangeHistoryBinding::bind)

    // Shared with the other screens of the classes navigation graph
    private val generalClassSectionViewModel: ListOfClassesViewModel by koinNavGraphViewModel(R.id.classes_navigation)

    /**
     * Set only by the list observer and read by the delete-success observer, so a list must be
     * shown before any delete can be reflected.
     */
    private lateinit var adapter: ClassLeaderHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.selectTeacherButton.setOnClickListener {
            // Opens the screen for choosing a new class leader.
            view?.findNavController()?.navigate(ClassLeaderChangeHistoryFragmentDirections.actionClassLeaderChangeHistoryFragmentToSelectClassLeaderFragment())
        }
    }

    private fun setupObservers() {
        // Only validation errors show the server's own message; any other failure shows generic
        // text.
        viewModel.changelogDeletingErrorLiveEvent.observe(viewLifecycleOwner) { failure ->
            if (failure is Failure.ValidationServerError) {
                DialogHelper.showInfoPopup(requireContext(), R.string.some_error_occurred, failure.message)
            } else {
                DialogHelper.showInfoPopup(requireContext(), R.string.some_error_occurred, resources.getString(R.string.something_went_wrong))
            }
        }

        // Every emission reloads the history for that class id and shows its current teacher.
        generalClassSectionViewModel
            .selectedClassLiveData
            .observe(viewLifecycleOwner) { schoolClosedModel ->
                viewModel.loadClassLeaderChangeHistory(schoolClosedModel.id)
                binding.classLeaderName.setText(schoolClosedModel.classTeacher.fullName)
            }

        // The list is reversed in place, so a received [A, B, C] is shown as C, B, A.
        viewModel
            .classLeadersLiveData
            .observe(viewLifecycleOwner) { teachers ->
                teachers.reverse()

                // Each new list replaces the previous adapter, and the delete result arrives later
                // through the view model's events.
                adapter = ClassLeaderHistoryAdapter(
                    teachers,
                    onDeleteClicked = { changelog ->
                        GeneralDeleteDialog(
                            resources.getString(R.string.are_you_sure_you_want_to_delete_this_changelog, changelog.teacher.fullName),
                            deleteAction = { viewModel.deleteChangelog(changelog.id) }
                        ).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
                    }
                )

                binding.teacherRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.teacherRecyclerView.adapter = adapter
            }

        // Removes the deleted entry by id from whichever adapter was bound last.
        viewModel
            .changelogDeletedSuccessfullyLiveEvent
            .observe(viewLifecycleOwner) { id ->
                adapter.deleteItem(id)
            }
    }
}
