/*
 * Shows a bottom sheet for an existing journal column with its name and edit, delete and cancel
 * actions. The caller picks which delete controls appear through two independent flags. Edit and
 * delete dismiss the sheet before calling their callbacks, and cancel only dismisses it. The
 * dialog's show listener then clears the sheet container's background.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.EditDeleteJournalColumnBottomSheetBinding

/**
 * showDelete and showInactiveDelete are applied separately, so both delete controls, one of them,
 * or neither may show.
 */
class EditDeleteJournalColumnBottomSheet(
    private val columnName: String?,
    private val onEditColumn: () -> Unit,
    private val onDeleteColumn: () -> Unit,
    private val showDelete: Boolean,
    private val showInactiveDelete: Boolean
):
    BottomSheetDialogFragment(){

    private lateinit var binding: EditDeleteJournalColumnBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditDeleteJournalColumnBottomSheetBinding.bind(
            inflater.inflate(R.layout.edit_delete_journal_column_bottom_sheet, container)
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null columnName is passed straight to setText, which shows empty text for null.
        binding.columnName.setText(columnName)
        binding.editColumnBtn.setOnClickListener {
            dismiss()
            onEditColumn.invoke()
        }
        // The click handler is set even when showDelete later hides this button.
        binding.deleteColumn.setOnClickListener {
            dismiss()
            onDeleteColumn.invoke()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        // Visibility is set in both branches, so the result depends only on the flag and not on
        // the layout default.
        if (showDelete){
            binding.deleteColumn.visibility = View.VISIBLE
        } else {
            binding.deleteColumn.visibility = View.GONE
        }
        // No click listener is attached to inactiveDeleteColumn here, so tapping it does nothing
        // in this sheet.
        if (showInactiveDelete){
            binding.inactiveDeleteColumn.visibility = View.VISIBLE
        } else {
            binding.inactiveDeleteColumn.visibility = View.GONE
        }

    }

    /**
     * Runs before the view is shown. The transparent background is applied later, from the show
     * listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            // Get the bottom sheet view
            val parent = view?.parent as ViewGroup
            // Set background to transparent
            parent.background = ColorDrawable(0)
        }

        return dialog
    }
}
