/*
 * A bottom sheet for entering a journal name, prefilled when an existing record is given. A text
 * watcher copies the typed text into newRecordTitle. The attach button validates that value and,
 * if it is not blank, passes it to onSave and closes. The clear button closes without saving.
 */
package com.gartalia.nit.app.ui.bottom_sheets.discourse_journals

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.setObligatory
import com.gartalia.nit.databinding.BottomSheetCreateEditDiscourseCourseBinding
import com.gartalia.nit.domain.model.school.DiscourseJournal

class CreateDiscourseJournalBottomSheet(
    val record: DiscourseJournal?,
    private val onSave: (journalName: String) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetCreateEditDiscourseCourseBinding
    /**
     * Holds the latest text of the title field. It stays null until a record prefills it or the
     * user types, and validate treats null as missing.
     */
    private var newRecordTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCreateEditDiscourseCourseBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_create_edit_discourse_course,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When editing, the title is set both in the field and in newRecordTitle, because setText
        // runs before the watcher is added and would not update it.
        if (record != null) {
            binding.titleInput.setText(record.subjectName)
            newRecordTitle = record.subjectName
        }

        binding.titleInputLayout.hint = getString(R.string.record_name).setObligatory()

        binding.btnAttach.setOnClickListener {
            if (validate()) {
                // The !! cannot fail here, since validate returns true only when newRecordTitle is
                // neither null nor blank.
                onSave(newRecordTitle!!)
                dismiss()
            }
        }
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newRecordTitle = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Closes without calling onSave, so nothing typed is kept.
        binding.btnClear.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns false and shows a required-field error for a null, empty or whitespace-only title
     * such as "   ". Otherwise it clears any earlier error and returns true.
     */
    private fun validate(): Boolean {
        return if (newRecordTitle.isNullOrBlank()) {
            binding.titleInputLayout.error = resources.getString(R.string.field_is_required)
            false
        } else {
            binding.titleInputLayout.error = null
            true
        }
    }
}
