/*
 * Lets the user pick a date range and a set of journal columns for a thematic column, then creates
 * or edits that column. On start it asks the view model for the saved date range and for the
 * allowed date limits. The returned range fills both date selectors and triggers loading the
 * journal columns inside it. Those columns become labelled, selectable rows, and the rows saved in
 * the column's settings start out checked. The button maps the checked labels back to column ids
 * and sends create or edit. Results come back through LiveData observers, which return to the
 * previous screen.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.create_thematic_column

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.app.modules.send_teacher_request.SelectItemsAdapter
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.databinding.FragmentCreateThematicColumnBinding
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.framework.network.dto.request.AverageMarkSettings
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

typealias DateFormat = String

class CreateThematicColumnFragment :
    Fragment(R.layout.fragment_create_thematic_column) {
    private val viewModel by viewModel<CreateThematicColumnViewModel>()
    private val args by navArgs<CreateThematicColumnFragmentArgs>()
    /**
     * Scoped to the main_data_nav graph, so this is the same instance other screens in that graph
     * use. The selected semester and class are read from it, and edit results are pushed into it.
     */
    private val journalViewModel by koinNavGraphViewModel<ClassJournalViewModel>(R.id.main_data_nav)
    /**
     * Assigned in initRecyclerView. That call must run before setupObservers, because the columns
     * observer writes into the adapter.
     */
    private lateinit var adapter: SelectItemsAdapter
    private val binding by viewBinding(FragmentCreateThematicColumnBinding::bind)
    private val manualHeaderPresenter by inject<ManualHeaderPresenter>()
    private val timeService by inject<TimeService>()

    /**
     * Runs on every resume, so the header title is set again whenever the user comes back to this
     * screen.
     */
    override fun onResume() {
        super.onResume()
        if(args.isEdit) {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.edit_column)
            )
        }
        else {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.create_column)
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(args.isEdit) {
            binding.createBtn.setText(resources.getString(R.string.save))
            binding.createBtn.setIconVisibility(View.GONE)
        }
        else {
            binding.createBtn.setText(resources.getString(R.string.create_and_calculate))
            binding.createBtn.setIconVisibility(View.VISIBLE)
        }
        // The saved range is not returned here. It arrives later through dateRangeLiveData, and
        // that observer starts the column load.
        viewModel.loadDateRange(
            columnId = args.thematicColumn.columnId,
            isEdit = args.isEdit,
            avarageMarkSettings = args.thematicColumn.averageMarkSettings
        )
        // When no class is selected, an empty class id is passed.
        viewModel.loadDateLimits(
            journalViewModel.selectedSemesterId,
            journalViewModel.selectedClassId ?: "",
            timeService
        )
        initRecyclerView()
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // The first value of the pair is the minimum and the second is the maximum. Both selectors
        // get the same bounds.
        viewModel.dateSelectorsLimitsLiveData.observe(viewLifecycleOwner) {
            binding.fromDateSelector.setMinDate(it.first)
            binding.fromDateSelector.setMaxDate(it.second)
            binding.toDateSelector.setMinDate(it.first)
            binding.toDateSelector.setMaxDate(it.second)
        }
        // The edited column is handed to the shared journal view model before the screen pops. The
        // dialog is shown on the activity's fragment manager, so it stays visible after this
        // fragment leaves.
        viewModel.thematicColumnSuccessfullyEdited.observe(viewLifecycleOwner) {
            journalViewModel.editThematicColumn(it)
            view?.findNavController()?.popBackStack()
            SuccessfulDialog(
                resources.getString(R.string.changes_are_successfully_saved)
            ).show(requireActivity().supportFragmentManager, "SuccessfulDialog")
        }
        viewModel.thematicColumnSuccessfullyCreated.observe(viewLifecycleOwner) {
            // The previous back stack entry receives Pair(columnPosition, createdColumn) under the
            // public key. If there is no previous entry, nothing is stored.
            view?.findNavController()?.previousBackStackEntry?.savedStateHandle?.set(THEMATIC_COLUMN_WAS_ADDED_LIVE_DATA_KEY, Pair(args.columnPosition, it))
            view?.findNavController()?.popBackStack()
            SuccessfulDialog(
                resources.getString(R.string.changes_are_successfully_saved)
            ).show(requireActivity().supportFragmentManager, "SuccessfulDialog")
        }
        // The range comes in the "yyyy-MM-dd'T'HH:mm:ss'Z'" pattern. It is converted to
        // "yyyy.MM.dd" for the column query and to the app's display format for the selector text.
        viewModel.dateRangeLiveData.observe(viewLifecycleOwner) {
            viewModel.loadCustomColumns(
                columnId = args.thematicColumn.columnId,
                from = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", REVERSED_APP_DATE_FORMAT, it.from),
                to = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", REVERSED_APP_DATE_FORMAT, it.to)
            )
            binding.fromDateSelector.setText(timeService.reformatFromServerToAppFormat(it.from))
            binding.fromDateSelector.setDate(timeService.getDateTimeFromString(it.from, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
            binding.toDateSelector.setText(timeService.reformatFromServerToAppFormat(it.to))
            binding.toDateSelector.setDate(timeService.getDateTimeFromString(it.to, "yyyy-MM-dd'T'HH:mm:ss'Z'"))
        }
        viewModel.columnsLiveData.observe(viewLifecycleOwner) { journalDays ->
            if(journalDays.isNotEmpty()) {
                binding.customColumnSelectorContainer.isVisible = true
                binding.emptyView.isVisible = false
                val allItems = ArrayList(journalDays.map {
                    getNameAndDateFromJournalDay(it)
                })
                // Saved column ids are matched against the days just loaded. Ids outside the
                // current range find no day and are left unchecked.
                val selectedItems = arrayListOf<String>()
                (args.thematicColumn.averageMarkSettings?.customColumns
                    ?: arrayListOf()).forEach { columnId ->
                    journalDays.firstOrNull { it.id == columnId }?.let {
                        selectedItems.add(getNameAndDateFromJournalDay(it))
                    }
                }
                // Example: three days load and all three saved ids match. Both lists then have
                // size three, so "select all" is also checked. It is compared before the entry is
                // prepended to allItems, which then grows to four.
                if (allItems.size == selectedItems.size) {
                    selectedItems.add(0, resources.getString(R.string.select_all))
                }
                allItems.add(0, resources.getString(R.string.select_all))
                adapter.setSelectedItems(selectedItems)
                adapter.setItems(allItems)
            }
            else {
                binding.emptyView.isVisible = true
                binding.customColumnSelectorContainer.isVisible = false
            }
        }
    }

    /**
     * Builds the label as "name (dd.MM)". A null name gives " (dd.MM)". Two days with the same
     * name and date get identical labels.
     */
    private fun getNameAndDateFromJournalDay(it: JournalPageModel.JournalDay) = "${if(it.name == null) "" else "${it.name}"} (${timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", MONTH_AND_DAY_DATE_FORMAT, it.date)})"

    private fun initRecyclerView() {
        // The flag tells the adapter that index 0 holds the "select all" entry, which matches the
        // prepending done in the columns observer.
        adapter = SelectItemsAdapter(
            items = arrayListOf(),
            selectedItems = arrayListOf(),
            isSelectAllItemsAddedAsFirstItem = true
        )
        binding.columnRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.columnRecyclerView.adapter = adapter
    }

    private fun setupListeners() {
        // The new date comes in the server pattern. The other bound is read from the opposite
        // selector, and both are reformatted to "yyyy.MM.dd" before the query.
        binding.fromDateSelector.setOnDateSelectedListener {
            viewModel.loadCustomColumns(
                columnId = args.thematicColumn.columnId,
                from = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", REVERSED_APP_DATE_FORMAT, it),
                to = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", REVERSED_APP_DATE_FORMAT, binding.toDateSelector.dateInISO)
            )
        }
        binding.toDateSelector.setOnDateSelectedListener {
            viewModel.loadCustomColumns(
                columnId = args.thematicColumn.columnId,
                from = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", REVERSED_APP_DATE_FORMAT, binding.fromDateSelector.dateInISO),
                to = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", REVERSED_APP_DATE_FORMAT, it)
            )
        }
        binding.createBtn.setOnClickListener {
            // Each label resolves to the first day with an equal label. The "select all" label
            // matches no day, and days with a null id are skipped, so neither adds an id.
            val selectedIds = arrayListOf<String>()
            // Selected items are shown as "name (dd.MM)"; the column is found again by that label
            adapter.selectedItems.forEach { item ->
                viewModel.columnsLiveData.value?.firstOrNull { getNameAndDateFromJournalDay(it) == item }
                    ?.let { id ->
                    id.id?.let { selectedIds.add(it) }
                }
            }
            // Both branches copy the incoming column and replace only averageMarkSettings, using
            // the selector dates and the resolved ids. The outcome returns through the success
            // observers.
            if(args.isEdit) {
                viewModel.editThematicColumn(
                    args.thematicColumn.copy(
                        averageMarkSettings = AverageMarkSettings(
                            from = binding.fromDateSelector.dateInISO,
                            to = binding.toDateSelector.dateInISO,
                            customColumns = selectedIds
                        )
                    )
                )
            }
            else {
                viewModel.createThematicColumn(
                    args.thematicColumn.copy(
                        averageMarkSettings = AverageMarkSettings(
                            from = binding.fromDateSelector.dateInISO,
                            to = binding.toDateSelector.dateInISO,
                            customColumns = selectedIds
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Public so the previous destination can read the created-column result from its saved
         * state.
         */
        const val THEMATIC_COLUMN_WAS_ADDED_LIVE_DATA_KEY = "THEMATIC_COLUMN_WAS_ADDED_LIVE_DATA_KEY"
        private const val MONTH_AND_DAY_DATE_FORMAT: DateFormat = "dd.MM"
        /**
         * Pattern of the from and to dates passed to loadCustomColumns.
         */
        private const val REVERSED_APP_DATE_FORMAT: DateFormat = "yyyy.MM.dd"

    }
}
