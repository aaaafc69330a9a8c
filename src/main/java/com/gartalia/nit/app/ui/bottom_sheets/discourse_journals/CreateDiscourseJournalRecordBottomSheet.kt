/*
 * Shows a bottom sheet form for creating a discourse journal record, or for editing one passed in.
 * The three nullable fields hold the values typed so far. They are seeded from the given record
 * and then updated by the text and date listeners. Pressing the attach button runs validate(); if
 * it passes, the sheet either writes the values into the existing record or builds a new model,
 * hands the result to onSave and dismisses itself. Dates are kept as the picker reports them and
 * shown through timeService's reformatting.
 */
package com.gartalia.nit.app.ui.bottom_sheets.discourse_journals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetAddDiscourseJournalRecordBinding
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel
import com.gartalia.nit.framework.time.TimeService

class CreateDiscourseJournalRecordBottomSheet(
    val record: DiscourseJournalRecordModel?,
    val timeService: TimeService,
    private val onSave: (discourseJournalRecordModel: DiscourseJournalRecordModel) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetAddDiscourseJournalRecordBinding
    private var newRecordContent: String? = null
    private var newRecordNote: String? = null
    /**
     * Holds the date as the picker delivers it; only the displayed text is converted with
     * reformatFromServerToAppFormat.
     */
    private var newRecordDate: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetAddDiscourseJournalRecordBinding.bind(inflater.inflate(R.layout.bottom_sheet_add_discourse_journal_record, container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding these fields means saving an untouched record keeps its old values instead of
        // failing validation.
        if (record != null) {
            binding.contentInputLayout.setText(record.content)
            binding.noteInputLayout.setText(record.comment)
            binding.datePicker.setText(timeService.reformatFromServerToAppFormat(record.date))
            // The text listeners are only registered further down, so the setText calls above do
            // not fire them; that is why the values are copied into the fields here.
            newRecordNote = record.comment
            newRecordContent = record.content
            newRecordDate = record.date
        }
        binding.btnAttach.setOnClickListener {
            if (validate()) {
                if (record != null) {
                    // These non-null assertions hold because validate() returns true only when
                    // content and date are non-blank.
                    record.date = newRecordDate!!
                    // An existing record is changed in place, so the caller gets back the same
                    // instance it passed in.
                    record.comment = newRecordNote
                    record.content = newRecordContent!!
                    onSave.invoke(record)
                } else {
                    // With no record given, a new model is built from the collected values and
                    // handed to the caller.
                    onSave.invoke(
                        DiscourseJournalRecordModel(
                            "",
                            newRecordNote,
                            newRecordContent!!,
                            newRecordDate!!
                        )
                    )
                }
                dismiss()
            }
        }
        binding.contentInputLayout.doOnTextChanged { text, _, _, _ ->
            newRecordContent = text.toString()
        }
        binding.noteInputLayout.doOnTextChanged { text, _, _, _ ->
            newRecordNote = text.toString()
        }
        binding.datePicker.setOnDateSelectedListener { date ->
            newRecordDate = date
            binding.datePicker.setText(timeService.reformatFromServerToAppFormat(date))
        }
        binding.btnClear.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Both checks always run, so every missing required field shows its error at the same time
     * rather than one per tap.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (newRecordContent.isNullOrBlank()) {
            isValid = false
            binding.contentInputLayout.showError(resources.getString(R.string.field_is_required))
        }
        if (newRecordDate.isNullOrBlank()) {
            isValid = false
            binding.datePicker.showError(resources.getString(R.string.field_is_required))
        }

        if (isValid) {
            binding.datePicker.hideError()
        }
        return isValid
    }
}
