/*
 * Offers two actions for a journal column: calculating an average mark, or transferring data into
 * the column chosen by the CalculateAverageMarkBottomSheetView value. The type sets the title, the
 * transfer button label and the no-data message when the view is created. isTransferPossible then
 * shows either the transfer button or that message, never both. Every button closes the sheet, and
 * the two action buttons then run their callback; the transfer button runs onTransferToThematic
 * whatever the type. When the dialog is shown, the container around the layout is made
 * transparent.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetCalculateAverageMarkBinding

class CalculateAverageMarkBottomSheet(
    private val type: CalculateAverageMarkBottomSheetView,
    private val isTransferPossible: Boolean,
    private val onCalculateAverageMark: () -> Unit,
    private val onTransferToThematic: () -> Unit,
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCalculateAverageMarkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCalculateAverageMarkBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_calculate_average_mark, container)
        )

        // Each constant picks its own strings; the no-data message is a format string whose
        // argument is the localized column name, e.g. the first-semester name for
        // FIRST_SEMESTER_MARK_VIEW.
        when(type) {
            CalculateAverageMarkBottomSheetView.THEMATIC_AVERAGE_MARK_VIEW -> {
                binding.title.text = resources.getString(R.string.thematic_average_mark)
                binding.transferBtn.setText(resources.getString(R.string.transfer_data_in_thematic_column))
                binding.transferErrorText.text = resources.getString(R.string.there_is_no_data_to_transfer_to_column,
                    resources.getString(R.string.thematic))
            }
            CalculateAverageMarkBottomSheetView.FIRST_SEMESTER_MARK_VIEW -> {
                binding.title.text = resources.getString(R.string.semester_average_mark)
                binding.transferBtn.setText(resources.getString(R.string.transfer_data_in_first_semester_column))
                binding.transferErrorText.text = resources.getString(R.string.there_is_no_data_to_transfer_to_column,
                    resources.getString(R.string.first_semester))
            }
            CalculateAverageMarkBottomSheetView.SECOND_SEMESTER_MARK_VIEW -> {
                binding.title.text = resources.getString(R.string.semester_average_mark)
                binding.transferBtn.setText(resources.getString(R.string.transfer_data_in_second_semester_column))
                binding.transferErrorText.text = resources.getString(R.string.there_is_no_data_to_transfer_to_column,
                    resources.getString(R.string.second_semester))
            }
            CalculateAverageMarkBottomSheetView.YEAR_MARK_VIEW -> {
                binding.title.text = resources.getString(R.string.year_average_mark)
                binding.transferBtn.setText(resources.getString(R.string.transfer_data_in_year_column))
                binding.transferErrorText.text = resources.getString(R.string.there_is_no_data_to_transfer_to_column,
                    resources.getString(R.string.year_mark))
            }
        }

        // Decided once when the view is created; the sheet does not re-check whether transfer is
        // possible while it is open.
        if(isTransferPossible) {
            binding.transferErrorContainer.visibility = View.GONE
            binding.transferBtn.visibility = View.VISIBLE
        } else {
            binding.transferErrorContainer.visibility = View.VISIBLE
            binding.transferBtn.visibility = View.GONE
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dismiss is called before the callback, so the callback runs while the sheet is already
        // closing.
        binding.calculateAverageMarkBtn.setOnClickListener {
            dismiss()
            onCalculateAverageMark()
        }
        binding.transferBtn.setOnClickListener {
            dismiss()
            onTransferToThematic()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The inflated view's parent is the container supplied by the dialog; clearing its
        // background leaves only the layout's own background visible.
        dialog.setOnShowListener { di: DialogInterface ->
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
