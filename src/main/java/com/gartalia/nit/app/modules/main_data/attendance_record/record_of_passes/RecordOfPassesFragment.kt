/*
 * Shows an attendance journal grid for a class and semester chosen in the parent fragment, and
 * opens a dialog for creating or editing one day's record. The parent view model's input sets the
 * selected class and semester and asks this fragment's view model to load the journal. Each
 * journalData emission then redraws the screen and rebuilds the adapter. A cell tap asks the view
 * model for that cell's data, and selectedCellData opens the dialog, whose result goes back to the
 * view model. The paging arrows, cell taps and dialog callbacks all read the stored class and
 * semester, so the input observer must set them first; an admin flag from the arguments makes the
 * grid read-only.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.attendance_record.AttendanceRecordInput
import com.gartalia.nit.app.modules.main_data.attendance_record.AttendanceRecordViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.create_record.CreateEditVisitingRecordDialog
import com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes.adapter.VisitingJournalAdapter
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentRecordOfPassesBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RecordOfPassesFragment : Fragment(R.layout.fragment_record_of_passes) {
    internal val viewModel: RecordOfPassesViewModel by viewModel()
    /**
     * Resolved lazily from the parent fragment's scope, so it is first reached in setListeners,
     * after the view exists; requireParentFragment throws if this fragment is not nested.
     */
    private val parentViewModel: AttendanceRecordViewModel by lazy {
        requireParentFragment().getViewModel<AttendanceRecordViewModel>()
    }
    private val binding: FragmentRecordOfPassesBinding by viewBinding(FragmentRecordOfPassesBinding::bind)

    /**
     * Assigned only when a journal with days arrives, and the dataUpdate observer relies on that
     * assignment having happened.
     */
    private lateinit var journalAdapter: VisitingJournalAdapter

    private val timeService: TimeService by inject()
    private val permissionsController: PermissionsController by inject()

    private var selectedClassId: String? = null
    private var selectedSemester: SemestersInfoModel.Semester? = null
    private var journalHasData: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setListeners()
    }

    private fun setObservers() {
        // Falls back to false when the fragment was built without arguments rather than through
        // newInstance.
        val isOpenedFromAdmin = arguments?.getBoolean(OPENED_FROM_ADMIN) ?: false
        viewModel.journalData.observe(viewLifecycleOwner) {
            // No days means an empty journal; INVISIBLE hides the grid and date row while keeping
            // the space they take in the layout.
            if (it.days.isEmpty()) {
                with(binding) {
                    screenStateIndication.visibility = View.VISIBLE
                    journalContainer.visibility = View.INVISIBLE
                    dateLayout.visibility = View.INVISIBLE
                    stateText.setText(R.string.no_data_in_record_of_passed)
                    stateImage.setImageResource(R.drawable.ic_no_data_pencils_type)
                }
                journalHasData = false
            } else {
                with(binding) {
                    screenStateIndication.visibility = View.GONE
                    journalContainer.visibility = View.VISIBLE
                    dateLayout.visibility = View.VISIBLE
                    journal.setShowVerticalSeparators(false)
                    journal.setShowHorizontalSeparators(false)
                }
                journalHasData = true

                // The time span is written only when both bounds are present; each bound is
                // reformatted from the full UTC timestamp pattern to a day.month form, so a start
                // and end become something like "dd.MM" on each side of the span string.
                it.dateFrom?.let { startDate ->
                    it.dateTo?.let { endDate ->
                        binding.dateLayout.visibility = View.VISIBLE
                        binding.timeSpanValue.text = resources.getString(
                            R.string.date_span,
                            timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", startDate),
                            timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", endDate)
                        )
                    }
                }
                // Each arrow is visible or gone according to whether the view model reports
                // another page in that direction.
                binding.icNextTimespan.visibility = viewModel.hasNextJournalPage().valueToVisibilityVisibleGone()
                binding.icPreviousTimespan.visibility = viewModel.hasPreviousJournalPage().valueToVisibilityVisibleGone()
                // A new adapter replaces the previous one on every non-empty emission. A null date
                // is sent as an empty string, while student and record are forced non-null and
                // throw if the adapter passes null.
                journalAdapter = VisitingJournalAdapter(
                    timeService = timeService,
                    readOnly = isOpenedFromAdmin,
                    onSelected = { date, student, record, _ ->
                        viewModel.loadCellData(
                            classId = selectedClassId,
                            semester = selectedSemester,
                            date = VisitingJournalModel.VisitingJournalDay(date ?: ""),
                            user = student!!,
                            record = record!!
                        )
                    }
                )
                binding.journal.setAdapter(journalAdapter)
                journalAdapter.setAllItems(it.days, it.students, it.records)
            }
        }
        // The class-leader check receives an empty string when no class is selected; the dialog's
        // callback sends the edited record back with the tapped day's date and student.
        viewModel.selectedCellData.observe(viewLifecycleOwner) {
            val dialog = CreateEditVisitingRecordDialog(
                permissionsController.checkIfUserIsClassLeaderForSelectedClass(selectedClassId ?: ""),
                it.record.isInactive,
                timeService,
                it.student,
                it.data
            ) { recordToEdit ->
                viewModel.crudDayVisitingRecords(selectedClassId, selectedSemester, it.day.date, it.student, recordToEdit)
            }

            // Shown on the activity's fragment manager, not on this fragment's child manager.
            dialog.show(requireActivity().supportFragmentManager, "EnableBiometricsDialog")
        }

        // Any data update redraws the whole cell grid instead of single cells.
        viewModel.dataUpdate.observe(viewLifecycleOwner) {
            journalAdapter.cellRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        parentViewModel.inputData.observe(
            viewLifecycleOwner
        ) { input: AttendanceRecordInput ->
            Timber.d("RecordOfPassesFragment, input:$input")
            selectedClassId = input.classId
            selectedSemester = input.schedule
            // Both values set loads the journal; a semester without a class shows the choose-class
            // prompt; a missing semester leaves the screen as it was.
            if (selectedClassId != null && selectedSemester != null) {
                viewModel.loadVisitingJournal(selectedClassId!!, selectedSemester!!, true)
            } else if (selectedClassId == null && selectedSemester != null) {
                binding.screenStateIndication.visibility = View.VISIBLE
                binding.stateText.setText(R.string.choose_class_to_see_visiting_journal)
                binding.stateImage.setImageResource(R.drawable.calendar_img)
                binding.journalContainer.visibility = View.INVISIBLE
                binding.dateLayout.visibility = View.GONE
            }
        }

        // Paging passes the current selection, which may still be null if no input has arrived.
        binding.icNextTimespan.setOnClickListener {
            viewModel.loadNextJournalPage(selectedClassId, selectedSemester)
        }
        binding.icPreviousTimespan.setOnClickListener {
            viewModel.loadPreviousJournalPage(selectedClassId, selectedSemester)
        }
    }

    companion object {
        private const val OPENED_FROM_ADMIN = "isOpenedFromAdmin"

        /**
         * The admin flag travels in the arguments bundle, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(isOpenedFromAdmin: Boolean): RecordOfPassesFragment {
            return RecordOfPassesFragment().apply {
                arguments = bundleOf(
                    OPENED_FROM_ADMIN to isOpenedFromAdmin
                )
            }
        }
    }
}
