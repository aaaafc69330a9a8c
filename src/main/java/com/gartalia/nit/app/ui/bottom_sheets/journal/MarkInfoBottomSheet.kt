/*
 * Displays one journal mark for a student: its date, the column name, the mark or an absence, an
 * optional note and an optional delete action. onCreateView fills the whole view from the mark and
 * day passed in. TimeService formats the date and supplies the day's default name and the mark
 * background. Later visibility rules override earlier ones, so the column name can be hidden
 * either by the empty-mark case or by a DAY column.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetMarkInfoBinding
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.framework.time.TimeService

import org.koin.android.ext.android.inject

class MarkInfoBottomSheet(
    val studentName: String?,
    val selectedSemester: Int,
    val showDelete: Boolean,
    val mark: JournalPageModel.JournalMark,
    val day: JournalPageModel.JournalDay,
    val onDeleteMark: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * Resolved through Koin on first use inside onCreateView.
     */
    private val timeService: TimeService by inject()
    private lateinit var binding: BottomSheetMarkInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetMarkInfoBinding.bind(inflater.inflate(R.layout.bottom_sheet_mark_info, container))

        with(binding) {
            dateTxt.text = timeService.reformatFromServerToAppFormat(mark.date)
            // Only the first element of the returned pair is used, as the fallback column name.
            val defaultDayName = day.getDayNameAndHeaderDisplayBg(requireContext(), timeService, selectedSemester).first
            // A null or empty fullName falls back to the default name, so a blank name never
            // shows.
            columnName.text = day.fullName.takeUnless { it.isNullOrEmpty() } ?: defaultDayName
            markValue.setBackgroundResource(day.getJournalMarkBg(timeService))
            userNameTxt.text = studentName

            // A mark value takes priority over an absence; with neither, both the mark badge and
            // the column name are hidden.
            val markText = mark.getMark()
            if (markText != null) {
                markValue.text = markText
            } else if (mark.absenceType != null) {
                markValue.setText(R.string.absence_mark)
                markValue.setTextColor(requireContext().resources.getColor(R.color.red_EF8586))
            } else {
                markValue.visibility = View.GONE
                columnName.visibility = View.GONE
            }

            if (showDelete) {
                removeBtn.visibility = View.VISIBLE
                removeBtn.setOnClickListener {
                    dismiss()
                    onDeleteMark()
                }
            } else {
                removeBtn.visibility = View.GONE
            }

            // This runs after the mark branch, so DAY columns hide the name even when a mark is
            // shown.
            if (day.type == JournalDayType.DAY) {
                columnName.visibility = View.GONE
            }

            // Null and empty descriptions are treated alike and hide all three note views.
            if (mark.description.isNullOrEmpty()) {
                noteIcon.visibility = View.GONE
                noteTitle.visibility = View.GONE
                noteText.visibility = View.GONE
            } else {
                noteText.text = mark.description
            }
        }

        return binding.root
    }
}
