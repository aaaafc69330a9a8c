/*
 * A fragment that shows one entry instruction record, and its confirmed and unconfirmed check
 * lists, for the class and semester currently selected in the parent fragment's view model. When
 * the parent emits a load signal, tryLoad either shows an empty-classes state or asks this
 * fragment's view model to load the record. The view model's LiveData then drives the UI: the
 * record observer switches between the empty and filled layouts, and each list observer rebuilds
 * its RecyclerView adapter. currentEdit lets at most one list be in selection mode. It also
 * decides whether the shared global button confirms the selection (after a date is picked) or
 * unconfirms it. A popup menu deletes, edits or exports the record, always passing the parent's
 * current semester and class ids.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.GeneralInstructionRecordsViewModel
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.entry_instructions.adapter.InstructionRecordsAdapter
import com.gartalia.nit.app.ui.bottom_sheets.instruction_records.AddDateToInstructionRecord
import com.gartalia.nit.app.ui.bottom_sheets.instruction_records.CreateEditInstructionRecordBottomDialog
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentEntryInstructionsBinding
import com.gartalia.nit.framework.time.TimeService
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EntryInstructionsFragment : Fragment(R.layout.fragment_entry_instructions) {

    companion object {
        fun newInstance(): EntryInstructionsFragment {
            return EntryInstructionsFragment()
        }
    }

    internal val viewModel: EntryInstructionsViewModel by viewModel()

    /**
     * Resolves the view model owned by the parent fragment, so this fragment reads the same class
     * and semester selection the parent keeps. lazy defers requireParentFragment until first use,
     * which happens in onViewCreated, after the fragment is attached.
     */
    internal val parentViewModel: GeneralInstructionRecordsViewModel by lazy { requireParentFragment().getViewModel() }

    /**
     * Binds to the view the Fragment constructor inflated from fragment_entry_instructions; valid
     * only while that view exists.
     */
    private val binding: FragmentEntryInstructionsBinding by viewBinding(FragmentEntryInstructionsBinding::bind)

    private var getContent: ActivityResultLauncher<String>? = null

    /**
     * Both adapters are replaced on every non-empty emission of their list, and stay null until
     * the first one. That is why edit-mode toggles and clear() reach them through ?.
     */
    private var confirmedAdapter: InstructionRecordsAdapter? = null
    private var unConfirmedAdapter: InstructionRecordsAdapter? = null

    internal val timeService: TimeService by inject()

    private var settingCardOpened = true
    /**
     * Start true to match the lists being visible at first; each is flipped by its arrow button.
     */
    private var confirmedSectionOpened = true
    private var unconfirmedSectionOpened = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setListeners()
    }

    private fun setObservers() {

        // Every parent signal re-runs tryLoad, so changing class or semester in the parent reloads
        // this page.
        parentViewModel.loadSignal.observe(viewLifecycleOwner) {
            tryLoad()
        }

        viewModel.instructionInfoModel.observe(viewLifecycleOwner) { instructionInfoModel ->
            if (instructionInfoModel == null) {
                // A null model means no record exists for the selection: show the attach button
                // and hide both lists, the title and the menu.
                binding.emptyStateView.visibility = View.VISIBLE
                binding.emptyStateTextView.text =
                    resources.getString(R.string.instruction_record_is_not_created)
                binding.btnAttach.visibility = View.VISIBLE
                binding.confirmedTitle.visibility = View.GONE
                binding.confirmedChecksList.visibility = View.GONE
                binding.notConfirmedTitle.visibility = View.GONE
                binding.notConfiemedUserChecksList.visibility = View.GONE
                binding.pageTitle.visibility = View.GONE
                binding.openMenu.visibility = View.GONE
            } else {
                // A newly loaded record drops any selection mode left from before. List visibility
                // is not restored here; the two list observers below handle it.
                clear()
                binding.emptyStateView.visibility = View.GONE
                binding.pageTitle.visibility = View.VISIBLE
                binding.openMenu.visibility = View.VISIBLE
            }
        }

        viewModel.reportCreatedLiveEvent.observe(viewLifecycleOwner) { isCreated ->
            if (isCreated) {
                showSuccessfulToast(resources.getString(R.string.generated_file_could_be_found_in_downloads))
            }
        }

        with(viewModel) {
            // Each emission builds a new layout manager and adapter from the list, so selection
            // state held in the previous adapter is discarded.
            confirmedChecks.observe(viewLifecycleOwner) { list ->
                if (list.isNotEmpty()) {
                    binding.confirmedTitle.visibility = View.VISIBLE
                    binding.confirmedChecksList.visibility = View.VISIBLE
                    binding.confirmedTitleTxt.text =
                        resources.getString(R.string.instruction_done, list.size.toString())
                    with(binding.confirmedChecksList) {
                        layoutManager =
                            LinearLayoutManager(
                                requireContext(),
                                RecyclerView.VERTICAL,
                                false
                            )
                        // Toggling an item updates the view model's unconfirm set, then refreshes
                        // the count bar from that set. The second callback does nothing for the
                        // confirmed list.
                        confirmedAdapter =
                            InstructionRecordsAdapter(
                                list,
                                timeService,
                                { id, value -> viewModel.putToUnConfirm(id, value); showUnConfirmedView() },
                                {},
                                {
                                    // sendDataUnConfirmations takes no ids, so the single item
                                    // must first be put into the view model's pending set before
                                    // the send.
                                    viewModel.putToUnConfirm(it, true)
                                    viewModel.sendDataUnConfirmations(
                                        parentViewModel.selectedSemesterId ?: "",
                                        parentViewModel.selectedClassId ?: ""
                                    )
                                }
                            )
                        adapter = confirmedAdapter
                    }
                } else {
                    binding.confirmedTitle.visibility = View.GONE
                    binding.confirmedChecksList.visibility = View.GONE
                }
            }
            notConfirmedChecks.observe(viewLifecycleOwner) { list ->
                if (list.isNotEmpty()) {
                    binding.notConfirmedTitle.visibility = View.VISIBLE
                    binding.notConfiemedUserChecksList.visibility = View.VISIBLE
                    binding.unconfirmedTitleTxt.text =
                        resources.getString(R.string.instruction_not_done, list.size.toString())
                    with(binding.notConfiemedUserChecksList) {
                        layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        // Mirror of the confirmed list: toggling updates usersToConfirm and
                        // restyles the global button as the confirm action.
                        unConfirmedAdapter =
                            InstructionRecordsAdapter(
                                list,
                                timeService,
                                { id, value -> viewModel.putToConfirm(id, value); showConfirmedView() },
                                {
                                    // Confirming a single item marks it and then asks for a date.
                                    // The send happens only from the date sheet's callback, so
                                    // dismissing the sheet sends nothing.
                                    viewModel.putToConfirm(it, true)
                                    AddDateToInstructionRecord(timeService) {
                                        // Inside the date sheet's callback, it is the value the
                                        // sheet returns, not the record id from the enclosing
                                        // lambda.
                                        viewModel.sendDataAboutConfirmations(
                                            it,
                                            parentViewModel.selectedSemesterId ?: "",
                                            parentViewModel.selectedClassId ?: ""
                                        )
                                    }.show(childFragmentManager, "AddDateToInstructionRecord")
                                },
                                {
                                    viewModel.putToUnConfirm(it, true)
                                    viewModel.sendDataUnConfirmations(
                                        parentViewModel.selectedSemesterId ?: "",
                                        parentViewModel.selectedClassId ?: ""
                                    )
                                }
                            )
                        adapter = unConfirmedAdapter
                    }
                } else {
                    binding.notConfirmedTitle.visibility = View.GONE
                    binding.notConfiemedUserChecksList.visibility = View.GONE
                }
            }
        }
    }

    private fun setListeners() {
        with(binding) {
            btnAttach.setOnClickListener {
                // false opens the sheet for creation. The menu's edit item passes true together
                // with the current attachment and required flag.
                CreateEditInstructionRecordBottomDialog(
                    { file, resource ->
                        viewModel.createInstructionRecord(
                            file,
                            resource,
                            parentViewModel.selectedSemesterId ?: "",
                            parentViewModel.selectedClassId ?: "",
                            requireContext()
                        )
                    },
                    false
                ).show(childFragmentManager, "CreateInstructionRecordBottomDialog")

            }
            openCloseConfirmedList.setOnClickListener {
                confirmedSectionOpened = !confirmedSectionOpened
                // Rotation accumulates (0, 180, 360, …) rather than switching between two values;
                // every step still flips the arrow.
                openCloseConfirmedList.rotation = openCloseConfirmedList.rotation + 180
                confirmedChecksList.visibility = confirmedSectionOpened.valueToVisibilityVisibleGone()
            }
            openCloseUnconfirmedList.setOnClickListener {
                unconfirmedSectionOpened = !unconfirmedSectionOpened
                openCloseUnconfirmedList.rotation = openCloseUnconfirmedList.rotation + 180
                notConfiemedUserChecksList.visibility = unconfirmedSectionOpened.valueToVisibilityVisibleGone()
            }
            editConfirmedList.setOnClickListener {
                // Entering selection mode is refused while the other list is being edited, so
                // usersToConfirm and userToUnConfirm are never both driven from the UI at once.
                if (currentEdit == EditType.NO_EDIT) {
                    confirmedAdapter?.setEditMode(true)
                    editConfirmedList.visibility = View.GONE
                    endEditOfConfirmedList.visibility = View.VISIBLE
                    currentEdit = EditType.CONFIRMED
                }
            }
            editInconfirmedList.setOnClickListener {
                if (currentEdit == EditType.NO_EDIT) {
                    unConfirmedAdapter?.setEditMode(true)
                    editInconfirmedList.visibility = View.GONE
                    endEditOfUnconfirmedList.visibility = View.VISIBLE
                    currentEdit = EditType.UNCONFIRMED
                }
            }
            // Leaving selection mode hides the count bar but does not empty the view model's
            // pending sets.
            endEditOfConfirmedList.setOnClickListener {
                confirmedAdapter?.setEditMode(false)
                editConfirmedList.visibility = View.VISIBLE
                endEditOfConfirmedList.visibility = View.GONE
                currentEdit = EditType.NO_EDIT
                choosenCount.visibility = View.GONE
            }
            endEditOfUnconfirmedList.setOnClickListener {
                unConfirmedAdapter?.setEditMode(false)
                editInconfirmedList.visibility = View.VISIBLE
                endEditOfUnconfirmedList.visibility = View.GONE
                currentEdit = EditType.NO_EDIT
                choosenCount.visibility = View.GONE
            }
            // The global button acts on whichever list is in selection mode and does nothing in
            // NO_EDIT. Confirming needs a date from the sheet first, while unconfirming sends at
            // once.
            instrucitonHeldGlobalAction.setOnClickListener {
                if (currentEdit == EditType.UNCONFIRMED) {
                    AddDateToInstructionRecord(timeService) {
                        viewModel.sendDataAboutConfirmations(
                            it,
                            parentViewModel.selectedSemesterId ?: "",
                            parentViewModel.selectedClassId ?: ""
                        )
                    }.show(childFragmentManager, "AddDateToInstructionRecord")

                } else if (currentEdit == EditType.CONFIRMED) {
                    viewModel.sendDataUnConfirmations(
                        parentViewModel.selectedSemesterId ?: "",
                        parentViewModel.selectedClassId ?: ""
                    )
                }
            }

            openMenu.setOnClickListener {
                showMenu()
            }
        }
    }

    /**
     * Same resets as both end-edit handlers together; called whenever a non-null record arrives.
     */
    private fun clear() {
        with(binding) {
            confirmedAdapter?.setEditMode(false)
            editConfirmedList.visibility = View.VISIBLE
            endEditOfConfirmedList.visibility = View.GONE
            unConfirmedAdapter?.setEditMode(false)
            editInconfirmedList.visibility = View.VISIBLE
            endEditOfUnconfirmedList.visibility = View.GONE
            currentEdit = EditType.NO_EDIT
            choosenCount.visibility = View.GONE
        }
    }

    private fun tryLoad() {
        // When classes has no value yet, the ?. yields null, so the comparison is false and the
        // empty state is not shown. Only a loaded, empty list reaches handleEmptyClassesListState.
        if (parentViewModel.classes.value?.isNullOrEmpty() == true) {
            handleEmptyClassesListState()
        } else if (parentViewModel.selectedClassId != null && parentViewModel.selectedSemesterId != null) {
            viewModel.loadInstructionRecord(
                parentViewModel.selectedSemesterId!!,
                parentViewModel.selectedClassId!!
            )
        }
    }

    private fun handleEmptyClassesListState() {
        // Same layout as the missing-record state, but the attach button is hidden, because a
        // record cannot be attached without a class.
        binding.emptyStateView.visibility = View.VISIBLE
        binding.emptyStateTextView.text = resources.getString(R.string.classes_list_is_empty)
        binding.btnAttach.visibility = View.GONE
        binding.confirmedTitle.visibility = View.GONE
        binding.confirmedChecksList.visibility = View.GONE
        binding.notConfirmedTitle.visibility = View.GONE
        binding.notConfiemedUserChecksList.visibility = View.GONE
        binding.pageTitle.visibility = View.GONE
        binding.openMenu.visibility = View.GONE
    }

    /**
     * The count text always shows the set's size, for example 3 after three items are toggled on.
     * An empty set hides the bar instead of showing 0. A non-empty set styles the global button
     * blue with the done label.
     */
    internal fun showConfirmedView() {
        binding.chosenCountTxt.text =
            resources.getString(R.string.choosen_amount, viewModel.usersToConfirm.size.toString())
        if (viewModel.usersToConfirm.isEmpty()) {
            binding.choosenCount.visibility = View.GONE
        } else {
            binding.instrucitonHeldGlobalAction.setBackgroundResource(R.drawable.bg_light_blue_button)
            binding.globalActionTxt.setText(R.string.instruction_done_2)
            binding.globalActionTxt.setTextColor(resources.getColor(R.color.blue_3947D8))
            binding.choosenCount.visibility = View.VISIBLE
        }
    }

    /**
     * Counterpart of showConfirmedView for userToUnConfirm: a non-empty set gives the red button
     * with the delete-days label, matching the CONFIRMED branch of the global action.
     */
    internal fun showUnConfirmedView() {
        binding.chosenCountTxt.text =
            resources.getString(R.string.choosen_amount, viewModel.userToUnConfirm.size.toString())
        if (viewModel.userToUnConfirm.isEmpty()) {
            binding.choosenCount.visibility = View.GONE
        } else {
            binding.instrucitonHeldGlobalAction.setBackgroundResource(R.drawable.bg_red_button)
            binding.globalActionTxt.setText(R.string.delete_days)
            binding.globalActionTxt.setTextColor(resources.getColor(R.color.red_EF8586))
            binding.choosenCount.visibility = View.VISIBLE
        }
    }

    /**
     * Which list, if any, is in selection mode. It gates the edit buttons and picks the global
     * button's action.
     */
    enum class EditType {
        NO_EDIT, CONFIRMED, UNCONFIRMED
    }

    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG,
            R.style.SuccessfulToastStyle
        ).show()
    }

    /**
     * Declared below its first uses, but property initialisation runs at construction, so it is
     * NO_EDIT before any listener fires.
     */
    private var currentEdit = EditType.NO_EDIT

    private fun showMenu() {
        val menu = PopupMenu(requireContext(), binding.openMenu)

        menu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.instruction_delete -> {
                    GeneralDeleteDialog(
                        resources.getString(
                            R.string.are_you_sure_you_want_to_delete_entry_instruction,
                            parentViewModel.selectedClassName,
                            if (parentViewModel.selectedSemesterIndex != 1) "II" else "I"
                        ),
                        null,
                        resources.getString(R.string.delete)
                    ) {
                        // Deletion runs only from the dialog's confirm callback. The dialog is
                        // shown on the activity's fragment manager rather than
                        // childFragmentManager.
                        viewModel.deleteInstructionRecord(
                            parentViewModel.selectedSemesterId ?: "",
                            parentViewModel.selectedClassId ?: ""
                        )
                    }.show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
                    // Returning true marks the item click as handled; unknown ids return false.
                    true
                }

                R.id.instruction_generate -> {
                    // The result arrives through reportCreatedLiveEvent, which shows the downloads
                    // toast when it is true.
                    viewModel.generateReport(
                        parentViewModel.selectedSemesterId ?: "",
                        parentViewModel.selectedClassId ?: "",
                        parentViewModel.reportDescription
                    )
                    true
                }

                R.id.instruction_edit -> {
                    // Prefills the edit sheet from the loaded record. Both values are null when no
                    // record has been loaded.
                    val file = viewModel.getInstructionModel()?.attachment
                    val isRequired = viewModel.getInstructionModel()?.requiredForStudents
                    CreateEditInstructionRecordBottomDialog(
                        { file, resource ->
                            viewModel.editInstructionRecord(
                                file,
                                resource,
                                parentViewModel.selectedSemesterId ?: "",
                                parentViewModel.selectedClassId ?: "",
                                requireContext()
                            )
                        },
                        true,
                        file,
                        isRequired
                    ).show(childFragmentManager, "CreateInstructionRecordBottomDialog")
                    true
                }

                else -> false
            }
        }

        menu.inflate(R.menu.instruction_records_menu)
        // setForceShowIcon makes the popup draw the menu items' icons, which a PopupMenu otherwise
        // omits.
        menu.setForceShowIcon(true)
        menu.show()
    }

}
