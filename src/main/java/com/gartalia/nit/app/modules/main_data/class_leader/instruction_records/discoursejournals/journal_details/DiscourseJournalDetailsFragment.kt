/*
 * Shows one subject's journal for a class, with two tabs: a grid of marks paged by time span, and
 * a list of study-plan records that loads more as it scrolls. On view creation it asks the view
 * model to load data for the journal and class ids from the navigation args, then registers
 * observers and listeners and opens the marks tab. Full results rebuild an adapter. Later events
 * append to it, refresh it or remove from it. Grid taps go back to the view model as putMark or
 * deleteMark. The observers set two data flags that the tab methods read, so the empty-state hint
 * matches the last data received.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.adapter.DiscourseJournalAdapter
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.adapter.DiscourseJournalRecordsAdapter
import com.gartalia.nit.app.ui.bottom_sheets.discourse_journals.CreateDiscourseJournalRecordBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.EndlessRecyclerViewScrollListener
import com.gartalia.nit.databinding.FragmentDiscourseJournalDetailsBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import timber.log.Timber

class DiscourseJournalDetailsFragment :
    Fragment(R.layout.fragment_discourse_journal_details) {

    companion object {
        fun newInstance() = DiscourseJournalDetailsFragment()
    }

    /**
     * Resolved lazily through Koin on first access, which happens in onViewCreated.
     */
    internal val viewModel: DiscourseJournalDetailsViewModel by inject()
    /**
     * Supplies jounal (subject name and journal id) and classId, which every view-model request
     * here is keyed on.
     */
    internal val args : DiscourseJournalDetailsFragmentArgs by navArgs()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    internal val timeService: TimeService by inject()

    private val binding by viewBinding(FragmentDiscourseJournalDetailsBinding::bind)

    /**
     * True while the marks tab is selected; the journal observer checks it so a page arriving
     * while the study-plan tab is shown does not reveal the date bar.
     */
    private var journalDisplaying = true
    /**
     * Assigned only when a page with at least one day arrives; the cell-position observers below
     * dereference it and rely on that having happened.
     */
    private lateinit var journalAdapter: DiscourseJournalAdapter
    /**
     * Created by the records observer; the chunk, edit and delete observers use safe calls, so
     * events before the first list do nothing.
     */
    private var studyPlanAdapter : DiscourseJournalRecordsAdapter? = null
    private lateinit var studyPlanLayoutManager: LinearLayoutManager

    /**
     * Set by the journal observer and read by displayJournalOptionSelected to choose between the
     * grid and the empty hint.
     */
    private var journalHasData: Boolean = false
    /**
     * Set by the records observer and read by displayStudyPlanOptionSelected in the same way.
     */
    private var studyPlanHasData: Boolean = false

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the header shows the subject name whenever this screen
        // comes back to the front.
        manualHeaderPresenter.setHeaderTitle(args.jounal.subjectName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observers are registered; results are read only through
        // the observers added just after.
        viewModel.loadInitialData(args.jounal.journalId, args.classId)

        setObservers()
        setListeners()
        // Runs before any data has arrived, so journalHasData is still false and the empty hint
        // shows until the first page is observed.
        displayJournalOptionSelected()
    }

    private fun setListeners() {
        binding.displayMarksTxt.setOnClickListener {
            displayJournalOptionSelected()
        }

        binding.displayStudyPlanTxt.setOnClickListener {
            displayStudyPlanOptionSelected()
        }

        binding.createRecordBtn.setOnClickListener {
            // A null record opens the sheet in create mode; the saved record is sent with this
            // journal and class id.
            CreateDiscourseJournalRecordBottomSheet(
                record = null,
                timeService = timeService,
                onSave = {
                    viewModel.createNewRecord(
                        journalId = args.jounal.journalId,
                        classId = args.classId,
                        record = it
                    )
                }).show(
                childFragmentManager,
                "CreateDiscourseJournalRecordBottomSheet"
            )
        }

        binding.icNextTimespan.setOnClickListener {
            // The view model decides which time span comes next; the new page arrives through
            // journalPageData and replaces the grid.
            viewModel.loadNextJournalPage(
                journalId = args.jounal.journalId,
                classId = args.classId
            )
        }

        binding.icPreviousTimespan.setOnClickListener {
            viewModel.loadPreviousJournalPage(
                journalId = args.jounal.journalId,
                classId = args.classId
            )
        }
    }

    /**
     * Styles the marks chip as selected, shows the grid container and then decides between the
     * date bar and the empty hint.
     */
    private fun displayJournalOptionSelected() {
        binding.displayMarksTxt.setBackgroundResource(R.drawable.chip_selected_bg)
        binding.displayStudyPlanTxt.setBackgroundResource(R.drawable.chip_not_selected_bg)

        binding.displayMarksTxt.setTextColor(resources.getColor(R.color.white))
        binding.displayStudyPlanTxt.setTextColor(resources.getColor(R.color.blue_3947D8))

        binding.dateLayout.visibility = VISIBLE
        binding.studyPlanContainer.visibility = GONE
        binding.journalContainer.visibility = VISIBLE

        // Without data the date bar shown just above is hidden again and the hint text is set;
        // with data the hint is hidden.
        if (!journalHasData) {
            binding.screenStateIndication.visibility = VISIBLE
            binding.dateLayout.visibility = GONE
            binding.stateText.setText(resources.getText(R.string.To_display_journal_fill_in_the_tab))
        } else {
            binding.dateLayout.visibility = VISIBLE
            binding.screenStateIndication.visibility = GONE
        }

        journalDisplaying = true
    }

    /**
     * Switches to the record list; the date bar is always hidden here because paging by time span
     * applies only to the grid.
     */
    private fun displayStudyPlanOptionSelected() {
        journalDisplaying = false

        binding.displayMarksTxt.setBackgroundResource(R.drawable.chip_not_selected_bg)
        binding.displayStudyPlanTxt.setBackgroundResource(R.drawable.chip_selected_bg)

        binding.displayMarksTxt.setTextColor(resources.getColor(R.color.blue_3947D8))
        binding.displayStudyPlanTxt.setTextColor(resources.getColor(R.color.white))

        binding.dateLayout.visibility = GONE
        binding.studyPlanContainer.visibility = VISIBLE
        binding.journalContainer.visibility = GONE

        // Same empty-state rule as the marks tab, with its own hint text.
        if (!studyPlanHasData) {
            binding.screenStateIndication.visibility = VISIBLE
            binding.stateText.setText(resources.getText(R.string.class_journal_is_not_filed_in_yet))
        } else {
            binding.screenStateIndication.visibility = GONE
        }
    }

    private fun setObservers() {
        viewModel.journalPageData.observe(viewLifecycleOwner) {
            Timber.d("marks: ${it.marks.size} days: ${it.days.size} students: ${it.students.size}")
            // A page with no days hides the grid and date bar; stateText is not changed here, so
            // it keeps whichever hint was last set.
            if (it.days.isEmpty()) {
                binding.screenStateIndication.visibility = VISIBLE
                binding.journal.visibility = GONE
                binding.dateLayout.visibility = GONE

                journalHasData = false
            } else {
                binding.screenStateIndication.visibility = GONE

                // Each non-empty page builds a fresh adapter and sets it on the grid, so nothing
                // from the previous span remains.
                binding.journal.setShowVerticalSeparators(false)
                binding.journal.setShowHorizontalSeparators(false)

                journalHasData = true
                binding.journal.visibility = VISIBLE
                // The date range is shown only when both ends are present; each end is reformatted
                // from the UTC pattern to day.month.
                if (it.startingDate != null && it.endingDate != null) {
                    if (journalDisplaying) binding.dateLayout.visibility = VISIBLE

                    binding.timeSpanValue.text = resources.getString(
                        R.string.date_span,
                        timeService.reformatTimeString(
                            inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            outFormat = "dd.MM",
                            value = it.startingDate
                        ),
                        timeService.reformatTimeString(
                            inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            outFormat = "dd.MM",
                            value = it.endingDate
                        )
                    )
                }

                // Tap rules: a blocked mark is ignored unless it is an absence. An absence with a
                // server id is deleted, and one without an id is left alone. Anything else,
                // including an empty cell with a null mark, becomes a putMark. For example, a mark
                // that is blocked and absent passes the first check and reaches the delete branch.
                journalAdapter = DiscourseJournalAdapter(timeService) { day, student, mark, markPosition ->
                    if (day != null && student != null) {
                        if (mark != null && mark.isBlocked && !mark.isAbsent) return@DiscourseJournalAdapter

                        if ((mark != null && mark.isAbsent)) {
                            // if no attendance exists, do nothing else delete it
                            if (mark.id != null) {
                                viewModel.deleteMark(student, mark, day)
                            }
                        } else {
                            // put a new one
                            viewModel.putMark(
                                student,
                                mark,
                                args.jounal.subjectName,
                                day,
                                markPosition,
                                args.classId
                            )
                        }
                    }
                }

                binding.journal.setAdapter(journalAdapter)
                journalAdapter.setAllItems(
                    columnHeaderItems = it.days,
                    rowHeaderItems = it.students,
                    cellItems = it.marks
                )
            }
        }

        // Every full list rebuilds the layout manager, the adapter and the scroll listener,
        // replacing any chunks appended earlier.
        viewModel.journalRecordsData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                studyPlanHasData = true
            } else {
                studyPlanHasData = false
            }

            // The layout manager is kept in a field because the endless-scroll listener below
            // needs it to find the last visible item.
            binding.studyPlanList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).also {
                studyPlanLayoutManager = it
            }
            // Edit opens the same sheet filled with the record; delete asks for confirmation in a
            // dialog shown on the activity's fragment manager.
            studyPlanAdapter = DiscourseJournalRecordsAdapter(
                data = list,
                onEdit = { model, position ->
                    CreateDiscourseJournalRecordBottomSheet(
                        record = model,
                        timeService = timeService,
                        onSave = {
                            viewModel.editRecord(
                                journalId = args.jounal.journalId,
                                record = model,
                                position = position
                            )
                        }).show(
                        childFragmentManager,
                        "CreateDiscourseJournalRecordBottomSheet"
                    )
                },
                onDelete = { model, position ->
                    GeneralDeleteDialog(
                        title = binding.studyPlanList.resources.getString(R.string.are_you_sure_you_want_to_delete_record_2, model.content),
                        deleteAction = {
                            viewModel.deleteRecord(
                                journalId = args.jounal.journalId,
                                classId = args.classId,
                                record = model,
                                position = position
                            )
                        }
                    ).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
                },
                timeService = timeService)
            binding.studyPlanList.adapter = studyPlanAdapter
            // Removes the listener from a previous list, so repeated lists do not stack listeners
            // that would each request the next chunk.
            binding.studyPlanList.clearOnScrollListeners()
            binding.studyPlanList.addOnScrollListener(object :
                EndlessRecyclerViewScrollListener(studyPlanLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The page and item count are ignored; the view model picks the next chunk
                    // from the journal id alone.
                    viewModel.loadNextChunkOfStudyPlans(args.jounal.journalId)
                }
            })
        }

        // New records are added to the adapter's own list before it is notified, so the list and
        // the notification agree.
        viewModel.nextChunkOfRecords.observe(viewLifecycleOwner) { list ->
            studyPlanAdapter?.data?.addAll(list)
            studyPlanAdapter?.notifyNewDataAppended(list)
        }

        // The position is not used; the whole list is redrawn.
        viewModel.editedPosition.observe(viewLifecycleOwner) { position ->
            studyPlanAdapter?.notifyDataSetChanged()
        }

        viewModel.deletedPosition.observe(viewLifecycleOwner) { position ->
            studyPlanAdapter?.data?.removeAt(position)
            studyPlanAdapter?.notifyDataSetChanged()
        }

        viewModel.editedCellPosition.observe(viewLifecycleOwner) {
            // Redraws every grid cell after a mark is saved; this needs journalAdapter to have
            // been assigned by a non-empty page.
            journalAdapter.cellRecyclerViewAdapter.notifyDataSetChanged()
        }

        viewModel.deletedCellPosition.observe(viewLifecycleOwner) {
            // Same full redraw after a mark is deleted, with the same need for an assigned
            // journalAdapter.
            journalAdapter.cellRecyclerViewAdapter.notifyDataSetChanged()
        }

        viewModel.deleteError.observe(viewLifecycleOwner) {
            // Any emitted value shows a fixed error popup; the value itself is not read.
            DialogHelper.showInfoPopup(
                context = requireContext(),
                title = R.string.error_happened,
                content = resources.getString(R.string.impossible_to_delete_discourse_journal_record)
            )
        }
    }
}
