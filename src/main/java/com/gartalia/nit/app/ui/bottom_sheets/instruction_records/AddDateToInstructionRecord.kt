/*
 * A bottom sheet where the user picks a date and gets it back through onSave. The picker's
 * listener stores the date as the picker delivers it and shows a reformatted copy in the field.
 * The attach button checks that a date was picked, then passes the stored value to onSave and
 * closes the sheet. The clear button closes the sheet without calling onSave.
 */
package com.gartalia.nit.app.ui.bottom_sheets.instruction_records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetAddDateToInstructionRecordLayoutBinding
import com.gartalia.nit.framework.time.TimeService

class AddDateToInstructionRecord(
    val timeService: TimeService,
    private val onSave: (newRecordDate: String) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetAddDateToInstructionRecordLayoutBinding
    /**
     * Holds the picker's value before reformatting; it stays null until a date is chosen, and
     * validate relies on that.
     */
    private var newRecordDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddDateToInstructionRecordLayoutBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_add_date_to_instruction_record_layout, container)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAttach.setOnClickListener {
            if (validate()) {
                // validate returned true only when newRecordDate is non-blank, so the non-null
                // assertion holds here.
                onSave(newRecordDate!!)
                dismiss()
            }
        }
        binding.datePicker.setOnDateSelectedListener {
            newRecordDate = it

            // Only the displayed text is reformatted, so onSave still receives the value as the
            // picker gave it.
            binding.datePicker.setText(timeService.reformatFromServerToAppFormat(it))
        }
        binding.btnClear.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shows the required-field error and returns false when no date is set; otherwise it clears
     * any error shown earlier.
     */
    private fun validate(): Boolean {
        var valid = true
        (newRecordDate.isNullOrBlank()).apply {
            if (this) {
                binding.datePicker.showError(resources.getString(R.string.field_is_required))
                valid = false
            }
        }
        if (valid) {
            binding.datePicker.hideError()
        }
        return valid
    }
}
