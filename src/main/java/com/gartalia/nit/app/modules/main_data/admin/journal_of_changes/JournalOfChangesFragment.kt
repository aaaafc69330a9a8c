/*
 * Shows a paged list of journal changes for a class and semester picked from two dropdowns, with a
 * filter sheet opened from the header. Data flows in through view-model LiveData: academic-year
 * data fills the semester selector, the chosen semester loads classes, and the chosen class loads
 * changes. Each new change list rebuilds the adapter and scroll listener, and later pages arrive
 * as inserted ranges. selectedSemesterId and selectedClassId are shared by the selectors, the
 * scroll listener and the filter callback, and changes are requested only when both are set.
 */
package com.gartalia.nit.app.modules.main_data.admin.journal_of_changes

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.ui.bottom_sheets.JournalOfChangesFiltersBottomSheet
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.EndlessRecyclerViewScrollListener
import com.gartalia.nit.databinding.FragmentJournalOfChangesBinding
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.framework.network.dto.response.ClassAdminInfoResponse
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class JournalOfChangesFragment : Fragment(R.layout.fragment_journal_of_changes) {

    private val viewModel: JournalOfChangesViewModel by viewModel()

    private val binding: FragmentJournalOfChangesBinding by viewBinding(FragmentJournalOfChangesBinding::bind)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val timeService: TimeService by inject()

    /**
     * Kept so newPortionLoaded can notify inserts on whichever adapter the latest journalChanges
     * emission installed.
     */
    private lateinit var changesAdapter: JournalOfChangesAdapter

    /**
     * Written only by the selector listeners; the full class object is kept beside its id because
     * the filter sheet needs its subjects.
     */
    private var selectedClassId: String? = null
    private var selectedClass: ClassAdminInfoResponse? = null
    private var selectedSemesterId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
    }

    private fun setObservers() {
        viewModel.journalChanges.observe(viewLifecycleOwner) { changes ->
            Timber.d("New journal of changes loaded")

            // Every emission replaces the adapter instead of updating it, so a reload from a class
            // or filter change starts the list over.
            binding.changesRecyclerView.adapter = JournalOfChangesAdapter(changes, timeService).also {
                changesAdapter = it
            }

            if (changes.isEmpty()) {
                binding.screenStateIndication.visibility = View.VISIBLE
                binding.stateText.setText(R.string.no_data_available)
            } else {
                binding.screenStateIndication.visibility = View.GONE
                binding.changesRecyclerView.visibility = View.VISIBLE
            }

            // A fresh layout manager and listener per emission give the endless-scroll listener
            // counters that match the new list.
            val layoutManager = LinearLayoutManager(requireContext())

            // Requests the next page of changes when the list is scrolled towards its end
            val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    Timber.d("onLoadMore page: $page totalItemsCount: $totalItemsCount")
                    if (selectedClassId != null && selectedSemesterId != null) {
                        viewModel.loadNextPage(selectedClassId!!, selectedSemesterId!!)
                    }
                }
            }
            // Clearing first keeps a listener from an earlier list from also requesting pages.
            binding.changesRecyclerView.clearOnScrollListeners()
            binding.changesRecyclerView.addOnScrollListener(scrollListener)

            binding.changesRecyclerView.layoutManager = layoutManager
        }

        viewModel.classes.observe(viewLifecycleOwner) {
            setupClassesSelector(it)
        }

        viewModel.academicYearLiveData.observe(viewLifecycleOwner) {
            setupSemestersSelector(it)
        }

        // The inserted count is to minus from, so from = 20 and to = 35 adds 15 rows starting at
        // position 20.
        viewModel.newPortionLoaded.observe(viewLifecycleOwner) { from_to ->
            changesAdapter.notifyItemRangeInserted(from_to.from, from_to.to - from_to.from)
        }

        viewModel.dataForFiltersLoaded.observe(viewLifecycleOwner) {
            when (it) {
                JournalOfChangesViewModel.FiltersDataState.HAS_DATA -> {
                    // The filter button is set only after a class is picked, since the sheet is
                    // built from that class's subjects.
                    if (selectedClass != null) {
                        manualHeaderPresenter.setRightButton(R.drawable.ic_filter_grey, HeaderPresenter.RightActionType.ICON) {
                            JournalOfChangesFiltersBottomSheet(
                                    viewModel.filter,
                                    viewModel.studentsForFilter,
                                    viewModel.teachersForFilter,
                                    selectedClass!!.subjects) {
                                // The sheet's callback calls loadJournalChanges, not loadNextPage,
                                // so the list is replaced using whatever the sheet left in
                                // viewModel.filter.
                                if (selectedClassId != null && selectedSemesterId != null) {
                                    viewModel.loadJournalChanges(selectedClassId!!, selectedSemesterId!!)
                                }
                            }.show(
                                    childFragmentManager, "JournalOfChangesFiltersBottomSheet")

                        }
                    }
                }
                // When filter data failed, the same header button shows a server-error popup
                // instead of the sheet.
                JournalOfChangesViewModel.FiltersDataState.ERROR -> {
                    manualHeaderPresenter.setRightButton(R.drawable.ic_filter_grey, HeaderPresenter.RightActionType.ICON) {
                        DialogHelper.showInfoPopup(requireContext(), R.string.error_happened, getString(R.string.server_error))
                    }
                }
                // IDLE leaves the header button as it is.
                JournalOfChangesViewModel.FiltersDataState.IDLE -> {}
            }
        }
    }

    /**
     * The dropdown has exactly two entries, and position 0 maps to firstSemester and any other
     * position to secondSemester.
     */
    private fun setupSemestersSelector(semestersInfoModel: SemestersInfoModel) {
        val semesterNames = arrayOf(resources.getString(R.string.semester_1), resources.getString(R.string.semester_2))
        val semesterSelectorAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, semesterNames)
        binding.semesterSelector.setAdapter(semesterSelectorAdapter)
        // Changing semester clears the class choice, hides the list behind a prompt and idles the
        // filters before loading that semester's classes. selectedClassId is not cleared, so it
        // still holds the earlier class until a new one is picked.
        binding.semesterSelector.setOnItemClickListener { _, _, position, _ ->
            binding.classSelector.text = null
            binding.screenStateIndication.visibility = View.VISIBLE
            binding.stateText.setText(R.string.choose_data_for_journal_of_changes)
            binding.changesRecyclerView.visibility = View.INVISIBLE
            viewModel.setFiltersToIdleState()
            if (position == 0) {
                selectedSemesterId = semestersInfoModel.firstSemester.id
                viewModel.loadClasses(selectedSemesterId!!)
            } else {
                selectedSemesterId = semestersInfoModel.secondSemester.id
                viewModel.loadClasses(selectedSemesterId!!)
            }
        }
        // Preselects from current.semester: 1 picks the first semester, and any other value picks
        // the second. This only sets the id and text and does not call loadClasses.
        if (semestersInfoModel.current.semester == 1) {
            selectedSemesterId = semestersInfoModel.firstSemester.id
            binding.semesterSelector.setText(R.string.semester_1)
        } else {
            selectedSemesterId = semestersInfoModel.secondSemester.id
            binding.semesterSelector.setText(R.string.semester_2)
        }
        // Filtering with null brings the adapter back to its full list, so the dropdown still
        // offers both semesters after setText.
        semesterSelectorAdapter.filter?.filter(null)
    }

    private fun setupClassesSelector(classes: ArrayList<ClassAdminInfoResponse>) {
        Timber.d("setupClassesSelector classes: ${classes.map { it.name }}")

        // A new class list drops any filter built for a previous class.
        viewModel.resetFilter()

        val combinedClassesAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, classes.map { it.name })
        binding.classSelector.setAdapter(combinedClassesAdapter)
        combinedClassesAdapter.notifyDataSetChanged()
        // Position indexes classes directly because the adapter's names were mapped from that list
        // in the same order.
        binding.classSelector.setOnItemClickListener { _, _, position, _ ->
            selectedClassId = classes[position].id
            selectedClass = classes[position]
            viewModel.resetFilter()
            // Changes load only once a semester is known, which the initial preselect in
            // setupSemestersSelector normally ensures.
            if (selectedSemesterId != null) {
                viewModel.loadJournalChanges(selectedClassId!!, selectedSemesterId!!)
            }
        }
    }
}
