/*
 * Lets the user edit a ChangesFilter supplied by the caller through five dropdown selectors and a
 * date-range picker, then notifies the caller through onApply. Each dropdown setter builds an
 * "all" entry followed by its source items, writes the clicked item straight into the shared
 * filter, and shows the filter's current value when built. init runs every setter, both on view
 * creation and after cancel resets the filter, so the controls re-read the filter's state.
 * Selections change the filter immediately; apply only dismisses the sheet and calls onApply,
 * leaving the caller to read the updated filter.
 */
package com.gartalia.nit.app.ui.bottom_sheets

import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.admin.journal_of_changes.ChangesFilter
import com.gartalia.nit.databinding.BottomSheetJournalOfChangesFiltersBinding
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.JournalChangeType
import com.gartalia.nit.framework.network.dto.response.SubjectAdminInfoResponse
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import java.util.Date
import java.util.Locale

/**
 * The constructor lists are looked up by dropdown position minus one, so each list must keep the
 * order in which its entries were added to the matching adapter.
 */
class JournalOfChangesFiltersBottomSheet(
    val filter: ChangesFilter,
    val children: ArrayList<UserModel>,
    val teachers: ArrayList<UserModel>,
    val subjects: ArrayList<SubjectAdminInfoResponse>,
    val onApply: () -> Unit
) : BottomSheetDialogFragment() {

    /**
     * Converts the filter's stored server-format date strings into the app's display format for
     * the date field.
     */
    private val timeService by inject<TimeService>()
    private lateinit var binding: BottomSheetJournalOfChangesFiltersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        BottomSheetJournalOfChangesFiltersBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_journal_of_changes_filters,
                container
            )
        ).also {
            // Kept for the setters and listeners, which therefore must only run after
            // onCreateView.
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListeners()
        try {
            // Once the dialog is shown, the peek height is set to the sheet's full measured height
            // so the sheet opens fully instead of partly collapsed.
            dialog?.setOnShowListener {
                val dialog = dialog as BottomSheetDialog
                val sheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(sheet!!).peekHeight = sheet.height
            }
        } catch (_: Exception) { /*ignore*/
        }
    }

    private fun setListeners() {
        // Cancel clears the filter but keeps the sheet open; init rebuilds every control so the
        // cleared values show.
        binding.cancel.setOnClickListener {
            filter.reset()
            init()
        }
        // No filter writing happens here because every selector has already updated the filter on
        // click.
        binding.btnApply.setOnClickListener {
            dismiss()
            onApply()
        }
    }

    private fun init() {
        setTypeSelector()
        setSubjectSelector()
        setTeacherSelector()
        setDateSelector()
        setMarkTypeSelector()
        setStudentSelector()
    }

    private fun setTypeSelector() {
        val options = arrayListOf<String>()
        options.add(resources.getString(R.string.option_all))
        // Options after "all" follow the enum's values() order, which the click handler below
        // relies on.
        options.addAll(JournalChangeType.values().map { getString(it.text) })

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            options
        )
        binding.changeTypeSelector.setAdapter(adapter)

        adapter.notifyDataSetChanged()

        // Index 0 is the "all" entry and clears the field; otherwise the position is shifted by
        // one, so index 3 selects JournalChangeType.values()[2].
        binding.changeTypeSelector.setOnItemClickListener { _, _, index, _ ->
            if (index != 0) {
                filter.changeType = JournalChangeType.values()[index - 1]
            } else {
                filter.changeType = null
            }
        }
        filter.changeType?.let {
            binding.changeTypeSelector.setText(getString(it.text))
            // Setting text on the dropdown can narrow its list to matching entries; filtering with
            // null restores the adapter's full option list.
            adapter.filter.filter(null)
        } ?: run {
            // The cast picks the String overload of setText so the field is emptied when no type
            // is chosen.
            binding.changeTypeSelector.setText(null as String?)
        }
    }

    private fun setSubjectSelector() {
        val options = arrayListOf<String>()
        options.add(resources.getString(R.string.option_all))
        // Subjects are shown by name; a click maps back through the same subjects list by
        // position.
        options.addAll(subjects.map { it.subject })

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            options
        )
        binding.subjectSelector.setAdapter(adapter)

        adapter.notifyDataSetChanged()

        binding.subjectSelector.setOnItemClickListener { _, _, index, _ ->
            if (index != 0) {
                filter.subject = subjects[index - 1]
            } else {
                filter.subject = null
            }
        }
        filter.subject?.let {
            binding.subjectSelector.setText(it.subject)
            adapter.filter.filter(null)
        } ?: run {
            binding.subjectSelector.setText(null as String?)
        }
    }

    private fun setTeacherSelector() {
        val options = arrayListOf<String>()
        options.add(resources.getString(R.string.option_all))
        // Teachers appear as "lastName firstName", the same format used below to show the selected
        // teacher.
        options.addAll(teachers.map { "${it.lastName} ${it.firstName}" })

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            options
        )
        binding.teacherSelector.setAdapter(adapter)

        adapter.notifyDataSetChanged()

        binding.teacherSelector.setOnItemClickListener { _, _, index, _ ->
            if (index != 0) {
                filter.teacher = teachers[index - 1]
            } else {
                filter.teacher = null
            }
        }
        filter.teacher?.let {
            binding.teacherSelector.setText("${it.lastName} ${it.firstName}")
            adapter.filter.filter(null)
        } ?: run {
            binding.teacherSelector.setText(null as String?)
        }
    }

    private fun setDateSelector() {
        binding.datePicker.setCustomDateSelectLogic {
            showDatePickerDialog()
        }
        // The range is shown only when both ends are set; a half-set range leaves the field
        // cleared.
        if (filter.fromDate != null && filter.toDate != null) {
            binding.datePicker.setText(
                resources.getString(
                    R.string.date_span,
                    timeService.reformatFromServerToAppFormat(filter.fromDate!!),
                    timeService.reformatFromServerToAppFormat(filter.toDate!!)
                )
            )
        } else {
            binding.datePicker.clear()
        }
    }

    private fun showDatePickerDialog() {
        val picker = MaterialDatePicker.Builder.dateRangePicker().apply {
            setTitleText(getString(R.string.choose_date_range))
        }.build()

        picker.addOnPositiveButtonClickListener {
            // The range picker returns UTC epoch milliseconds, so formatting in UTC with a literal
            // Z keeps the day unchanged; a start of 0 ms becomes "1970-01-01T00:00:00Z".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val dateFrom = dateFormat.format(Date(it.first))
            val dateTo = dateFormat.format(Date(it.second))
            // Stored in the server format that reformatFromServerToAppFormat reads, so
            // setDateSelector can display it again after init reruns.
            filter.fromDate = dateFrom
            filter.toDate = dateTo
            binding.datePicker.setText(
                resources.getString(
                    R.string.date_span,
                    timeService.reformatFromServerToAppFormat(filter.fromDate!!),
                    timeService.reformatFromServerToAppFormat(filter.toDate!!)
                )
            )
        }
        // Shown through the child fragment manager, so the picker is tied to this sheet.
        picker.show(childFragmentManager, "DATE_PICKER")
    }

    private fun setMarkTypeSelector() {
        val options = arrayListOf<String>()
        options.add(resources.getString(R.string.option_all))
        // Selection maps through this list, not the enum's order, so adding or reordering entries
        // here changes both the shown options and the mapped types together.
        val availableTypes = arrayListOf(
            JournalDayType.DAY,
            JournalDayType.THEMATIC,
            JournalDayType.SEMESTER,
            JournalDayType.YEAR,
            JournalDayType.CUSTOM,
            JournalDayType.SEMESTER_CHANGER,
            JournalDayType.DPA,
            JournalDayType.YEAR_CHANGED,
            JournalDayType.CUSTOM_SEMESTER,
            JournalDayType.CUSTOM_YEAR,
            JournalDayType.CUSTOM_SEMESTER_CHANGER,
            JournalDayType.CUSTOM_YEAR_CHANGER,
        )
        // Each day type's type field is a string resource id used as its label.
        options.addAll(availableTypes.map { getString(it.type) })

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            options
        )
        binding.markTypeSelector.setAdapter(adapter)

        adapter.notifyDataSetChanged()

        binding.markTypeSelector.setOnItemClickListener { _, _, index, _ ->
            if (index != 0) {
                // Same shift as the other selectors: index 1 picks DAY, index 0 clears the day
                // type.
                filter.dayType = availableTypes[index - 1]
            } else {
                filter.dayType = null
            }
        }
        filter.dayType?.let {
            binding.markTypeSelector.setText(getString(it.type))
            adapter.filter.filter(null)
        } ?: run {
            binding.markTypeSelector.setText(null as String?)
        }
    }

    private fun setStudentSelector() {
        val options = arrayListOf<String>()
        options.add(resources.getString(R.string.option_all))
        // The children list supplies the students, shown in the same "lastName firstName" form as
        // teachers.
        options.addAll(children.map { "${it.lastName} ${it.firstName}" })

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            options
        )
        binding.studentSelector.setAdapter(adapter)

        adapter.notifyDataSetChanged()

        binding.studentSelector.setOnItemClickListener { _, _, index, _ ->
            if (index != 0) {
                // Position minus one indexes children, matching the order used to build the
                // options.
                filter.student = children[index - 1]
            } else {
                filter.student = null
            }
        }
        filter.student?.let {
            // Must match the option text format above, or the shown value would not correspond to
            // any list entry.
            binding.studentSelector.setText("${it.lastName} ${it.firstName}")
            adapter.filter.filter(null)
        } ?: run {
            binding.studentSelector.setText(null as String?)
        }
    }
}
