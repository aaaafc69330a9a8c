/*
 * Shows the discourse journal records of the class selected in the parent fragment's view model
 * and lets the user open, create, edit and delete them. Loading starts from the parent's
 * loadSignal: the fragment then either shows an empty-class state or asks its own view model to
 * load records for selectedClassId. Each records emission rebuilds the adapter, while
 * createRecordSuccess, editedPosition and deletedPosition patch that adapter in place. So those
 * three observers need a records emission to have arrived first. Bottom sheets and the delete
 * dialog call into the view model, and its results come back through these observers.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_leader.ClassLeaderViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.GeneralInstructionRecordsFragmentDirections
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.GeneralInstructionRecordsViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.adapter.DiscourseJournalsAdapter
import com.gartalia.nit.app.ui.bottom_sheets.discourse_journals.CreateDiscourseJournalBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentDiscourseCoursesBinding
import com.gartalia.nit.framework.time.TimeService

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscourseJournalsListFragment : Fragment(R.layout.fragment_discourse_courses) {

    private val binding by viewBinding(FragmentDiscourseCoursesBinding::bind)
    private val classLeaderViewModel: ClassLeaderViewModel by activityViewModels()
    // Shared with the parent fragment that hosts this list
    internal val parentViewModel by lazy {
        // requireParentFragment throws if this fragment has no parent, and the lazy block runs on
        // first access, which is the loadSignal observer registered in onViewCreated.
        requireParentFragment().getViewModel<GeneralInstructionRecordsViewModel>()
    }
    internal val viewModel: DiscourseJournalsListViewModel by viewModel()
    private val timeService: TimeService by inject()

    /**
     * Set only by the records observer; reading it before the first records emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recordAdapter: DiscourseJournalsAdapter

    companion object {
        fun newInstance(): DiscourseJournalsListFragment {
            return DiscourseJournalsListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.createRecordBtn.setOnClickListener {
            CreateDiscourseJournalBottomSheet(
                null,
                {
                    // With no selected class the record is created with an empty class id.
                    viewModel.createNewRecord(it, parentViewModel.selectedClassId ?: "")
                }
            ).show(
                childFragmentManager,
                "CreateDiscourseCoursesRecordBottomSheet"
            )
        }
    }

    private fun setObservers() {
        parentViewModel.loadSignal.observe(viewLifecycleOwner) {
            processLoadSignal()
        }

        viewModel.discourseJournalRecords.observe(viewLifecycleOwner) {
            // An empty list keeps the list container visible and adds the placeholder image and
            // text over it.
            if (it.isEmpty()) {
                binding.listContainer.isVisible = true
                binding.noRecordsImg.isVisible = true
                binding.noRecordsTxt.isVisible = true
            } else {
                binding.listContainer.isVisible = true
                binding.noRecordsImg.isVisible = false
                binding.noRecordsTxt.isVisible = false
            }

            with(binding) {
                listContainer.isVisible = true

                journalList.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


                // Every emission builds a new adapter over a copy of the list, so the in-place add
                // and remove below change the adapter's copy, not the LiveData value.
                recordAdapter = DiscourseJournalsAdapter(
                    ArrayList(it),
                    timeService = timeService,
                    onSelected = { journal -> // go to detailed page
                        view?.findNavController()?.navigate(
                            GeneralInstructionRecordsFragmentDirections.actionGeneralInstructionRecordsFragmentToDiscourseJournalDetailsFragment(
                                journal,
                                parentViewModel.selectedClassId ?: "",
                            ))
                    },
                    onEdit = { journal, position ->
                        CreateDiscourseJournalBottomSheet(
                            journal,
                            {
                                // The original journal and its adapter position go to the view
                                // model so the change can be reported back through editedPosition.
                                viewModel.editJournal(it, journal, position, parentViewModel.selectedClassId ?: "")
                            }
                        ).show(
                            childFragmentManager,
                            "CreateDiscourseCoursesRecordBottomSheet")
                    },
                    onDelete = { journal, position ->
                        val alertMessage = journalList.resources.getString(R.string.are_you_sure_you_want_to_delete_record, journal.subjectName)
                        GeneralDeleteDialog(
                            alertMessage
                        ) {
                            // The dialog is shown on the activity's fragment manager rather than
                            // this fragment's child manager.
                            viewModel.deleteJournal(journal, position)
                        }.show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
                    },
                )
                journalList.adapter = recordAdapter
            }
        }

        viewModel.createRecordSuccess.observe(viewLifecycleOwner) {
            recordAdapter.data.add(it)
            binding.noRecordsImg.isVisible = false
            binding.noRecordsTxt.isVisible = false
            // Besides inserting the new last row, this rebinds the row that was last before the
            // add; with 3 items after the add, index 1 is rebound and index 2 is inserted.
            if (recordAdapter.data.size > 1) recordAdapter.notifyItemChanged(recordAdapter.data.size - 2)
            recordAdapter.notifyItemInserted(recordAdapter.data.size - 1)
        }

        viewModel.serverError.observe(viewLifecycleOwner) {
            // The message is always the delete-failure text, whatever value the error carries.
            val errorMessage = this.resources.getString(R.string.impossible_to_delete_discourse_journal)
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.error_happened,
                errorMessage
            )
        }

        viewModel.editedPosition.observe(viewLifecycleOwner) {
            recordAdapter.notifyItemChanged(it)
        }

        viewModel.deletedPosition.observe(viewLifecycleOwner) {
            recordAdapter.data.removeAt(it)
            recordAdapter.notifyItemRemoved(it)
            // After a removal the new last row is rebound; removing one of 3 items leaves 2 and
            // rebinds index 1, while removing the only item shows the empty placeholder instead.
            if (recordAdapter.data.size >= 1) {
                recordAdapter.notifyItemChanged(recordAdapter.data.size - 1)
            } else {
                binding.listContainer.isVisible = true
                binding.noRecordsImg.isVisible = true
                binding.noRecordsTxt.isVisible = true
            }
        }
    }

    private fun processLoadSignal() {
        // A null class list does not match true here, so it takes the else branch like a non-empty
        // one; a null selectedClassId then skips the load.
        if (parentViewModel.classes.value?.isEmpty() == true) {
            handleClassListEmptyState()
        } else {
            binding.createRecordBtn.isVisible = true
            binding.emptyStateView.isVisible = false
            parentViewModel.selectedClassId?.let { viewModel.loadData(it) }
        }
    }

    /**
     * Hides the list, its placeholder and the create button, leaving only the empty-class message
     * so no record can be added without a class.
     */
    private fun handleClassListEmptyState() {
        binding.listContainer.isVisible = false
        binding.noRecordsImg.isVisible = false
        binding.noRecordsTxt.isVisible = false
        binding.createRecordBtn.isVisible = false
        binding.emptyStateView.isVisible = true

        binding.emptyStateTextView.text =
            resources.getString(R.string.classes_list_is_empty)
    }
}
