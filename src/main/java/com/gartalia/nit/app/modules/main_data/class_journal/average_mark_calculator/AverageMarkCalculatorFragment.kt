/*
 * Lets the user choose which ordinary columns and which competence columns feed a journal day's
 * average-mark column, then saves that choice. On creation it asks its view model to load data for
 * the day's average column. When the view model's data-loaded event fires, the observer splits the
 * columns by type into two checkable lists, each headed by a "select all" entry, with the saved
 * choice preselected. The calculate button turns the checked labels back into column ids by
 * rebuilding the same label for every column, then sends a save request. Once the view model
 * reports a successful update, the shared journal view model recalculates the average and this
 * screen pops itself off the back stack.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.average_mark_calculator

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.send_teacher_request.SelectItemsAdapter
import com.gartalia.nit.databinding.FragmentAverageMarkCalculatorBinding
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.framework.network.dto.request.AverageMarkSettings
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AverageMarkCalculatorFragment :
    Fragment(R.layout.fragment_average_mark_calculator) {
    private val viewModel by viewModel<AverageMarkCalculatorViewModel>()

    /**
     * Scoped to the main_data_nav graph, so the recalculation triggered after saving reaches the
     * same journal view model instance used by other destinations in that graph.
     */
    private val journalViewModel by koinNavGraphViewModel<ClassJournalViewModel>(R.id.main_data_nav)

    private val args by navArgs<AverageMarkCalculatorFragmentArgs>()

    private lateinit var customColumnAdapter: SelectItemsAdapter

    private lateinit var competenceAdapter: SelectItemsAdapter

    private val timeService: TimeService by inject()

    private val binding by viewBinding(FragmentAverageMarkCalculatorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A load is requested only when the day already has an average column id; with a null id
        // this fragment starts no load.
        args.journalDay.averageColumnId?.let {
            viewModel.loadData(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Any semester value other than 1 shows the second-semester title.
            semesterTitle.text =
                getString(if (args.semester == 1) R.string.semester_1 else R.string.semester_2)
        }
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.calculateBtn.setOnClickListener {
            // Selected items look like "name (dd.MM)"; the column is matched by that label
            val customColumnIds: MutableList<String> = mutableListOf()
            // Entries that match no column label, such as the "select all" label, are skipped.
            customColumnAdapter.selectedItems.forEach {
                // Labels are compared as whole strings. If two columns share a name and a
                // day-month, find returns the first such column for either label, so only that id
                // is collected.
                val idRes = viewModel.columnsData.find { item ->
                    getNameAndDateFromJournalDay(item) == it
                }?.id
                if (idRes != null) {
                    customColumnIds.add(idRes)
                }
            }
            val competenceIds: MutableList<String> = mutableListOf()
            competenceAdapter.selectedItems.forEach {
                val idRes = viewModel.columnsData.find { item ->
                    getNameAndDateFromJournalDay(item) == it
                }?.id
                if (idRes != null) {
                    competenceIds.add(idRes)
                }
            }
            // With no journalDay in the view model the click does nothing. A null name or fullName
            // is sent as an empty string, and the type is always THEMATIC.
            viewModel.journalDay?.let { journalDay ->
                viewModel.saveSelectedColumns(
                    CreateThematicJournalColumnRequest(
                        journalDay.name ?: "",
                        journalDay.fullName ?: "",
                        args.selectedClassId,
                        args.selectedSubjectName,
                        journalDay.id,
                        args.selectedSemesterId,
                        args.selectedGroupId,
                        JournalDayType.THEMATIC,
                        journalDay.index,
                        journalDay.date,
                        journalDay.averageColumnId,
                        // The column keeps its date range; only the chosen columns change.
                        AverageMarkSettings(
                            from = journalDay.averageMarkSettings?.from,
                            to = journalDay.averageMarkSettings?.to,
                            customColumns = ArrayList(customColumnIds),
                            learningOutcomeColumns = ArrayList(competenceIds)
                        )
                    )
                )
            }
        }
    }

    private fun setupObservers() {
        // Only a true result acts; on false the user stays on this screen with the current
        // selection.
        viewModel.columnIsUpdatedLiveEvent.observe(viewLifecycleOwner) { isSuccessful ->
            if (isSuccessful) {
                // Recalculation uses the journal day and column position passed in the navigation
                // arguments, not the view model's copy of the day.
                journalViewModel.calculateAverageMark(args.journalDay, args.columnPosition)
                view?.findNavController()?.popBackStack()
            }
        }
        viewModel.dataLoadedLiveEvent.observe(viewLifecycleOwner) {
            // With no columns, the empty view is shown and both lists and both titles are hidden.
            if (viewModel.columnsData.isNotEmpty()) {
                binding.emptyView.isVisible = false

                // Every column whose type is not COMPETENCE counts as a usual column.
                val usualColumns = viewModel.columnsData.filter {
                    it.type != JournalDayType.COMPETENCE
                }

                val competences = viewModel.columnsData.filter {
                    it.type == JournalDayType.COMPETENCE
                }

                if (usualColumns.isNotEmpty()) {
                    binding.columnNameRecyclerView.isVisible = true
                    binding.listTitle.isVisible = true
                } else {
                    binding.columnNameRecyclerView.isVisible = false
                    binding.listTitle.isVisible = false
                }

                if (competences.isNotEmpty()) {
                    binding.competencesRecyclerView.isVisible = true
                    binding.competenceListTitle.isVisible = true
                } else {
                    binding.competencesRecyclerView.isVisible = false
                    binding.competenceListTitle.isVisible = false
                }

                val customColumnList =
                    ArrayList(usualColumns.map { getNameAndDateFromJournalDay(it) })
                val competenceList = ArrayList(competences.map { getNameAndDateFromJournalDay(it) })

                // Saved ids that match no usual column are dropped by mapNotNull, so this list can
                // be shorter than the saved choice.
                val customColumnListPreselected = viewModel.getPreselectedColumns().mapNotNull {
                    usualColumns.find { day ->
                        day.id == it
                    }?.let { day -> getNameAndDateFromJournalDay(day) }
                }.toCollection(ArrayList())

                // Everything preselected: mark "select all" as selected too
                if (customColumnList.size == customColumnListPreselected.size) {
                    // Example: with 3 usual columns and all 3 saved ids found, both sizes are 3
                    // and "select all" is checked. With 0 usual columns, both sizes are 0, so
                    // "select all" is checked here as well.
                    customColumnListPreselected.add(0, getString(R.string.select_all))
                }

                val competenceListPreselected = viewModel.getPreselectedCompetences().mapNotNull {
                    competences.find { day ->
                        day.id == it
                    }?.let { day -> getNameAndDateFromJournalDay(day) }
                }.toCollection(ArrayList())

                // Same all-selected check as for usual columns, applied to competences, including
                // the case where both lists are empty.
                if (competenceList.size == competenceListPreselected.size) {
                    competenceListPreselected.add(0, getString(R.string.select_all))
                }

                // "select all" joins the item lists only after both size checks, so those checks
                // compare real columns only and are not thrown off by an extra entry.
                customColumnList.add(0, getString(R.string.select_all))
                competenceList.add(0, getString(R.string.select_all))

                // Selection works on label strings, so these entries must be produced by the same
                // label function as the item list.
                customColumnAdapter.setSelectedItems(customColumnListPreselected)
                customColumnAdapter.setItems(customColumnList)

                competenceAdapter.setSelectedItems(competenceListPreselected)
                competenceAdapter.setItems(competenceList)
            } else {
                binding.emptyView.isVisible = true
                binding.columnNameRecyclerView.isVisible = false
                binding.listTitle.isVisible = false
                binding.competencesRecyclerView.isVisible = false
                binding.competenceListTitle.isVisible = false
            }
        }
    }

    private fun initRecyclerView() {
        // Both adapters start empty and are filled only by the data-loaded observer; the lists
        // built there always put "select all" at index 0.
        customColumnAdapter = SelectItemsAdapter(
            selectedItems = arrayListOf(),
            items = arrayListOf(),
            isSelectAllItemsAddedAsFirstItem = true
        )
        competenceAdapter = SelectItemsAdapter(
            selectedItems = arrayListOf(),
            items = arrayListOf(),
            isSelectAllItemsAddedAsFirstItem = true
        )
        binding.columnNameRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.columnNameRecyclerView.adapter = customColumnAdapter
        binding.competencesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.competencesRecyclerView.adapter = competenceAdapter
    }

    /**
     * The labels built here act as keys both for preselection and for mapping checked items back
     * to ids on calculate. A change to this format therefore affects both lookups, and two columns
     * that produce the same label cannot be told apart.
     */
    private fun getNameAndDateFromJournalDay(column: JournalPageModel.JournalDay): String {
        // Produces "name (dd.MM)" from a date in "yyyy-MM-dd'T'HH:mm:ss'Z'" form. A null name
        // leaves the label starting with " (".
        return "" + (column.name ?: "") + " (" + timeService.reformatTimeString(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            MONTH_AND_DAY_DATE_FORMAT,
            column.date
        ) + ")"
    }
    companion object {
        /**
         * Day and month as two digits each, separated by a dot.
         */
        private const val MONTH_AND_DAY_DATE_FORMAT = "dd.MM"
    }
}
