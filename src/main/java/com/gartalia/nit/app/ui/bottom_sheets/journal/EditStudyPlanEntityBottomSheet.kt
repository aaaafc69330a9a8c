/*
 * Shows a bottom sheet with a record's title and date, plus optional edit and delete actions. The
 * two flags decide which action rows stay visible, and each visible row closes the sheet before
 * running its callback. onCreateView inflates and stores the binding, and onViewCreated fills it
 * in. Once the dialog is shown, the background of the sheet's container is cleared.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.EditStudyPlanBottomSheetBinding

class EditStudyPlanEntityBottomSheet(
    private val title: String,
    private val date: String,
    private val canEdit: Boolean,
    private val canDelete: Boolean,
    private val onEditRecord: () -> Unit,
    private val onDeleteRecord: () -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read in onViewCreated, so it is only valid after the view has been
     * created.
     */
    private lateinit var binding: EditStudyPlanBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditStudyPlanBottomSheetBinding.bind(inflater.inflate(R.layout.edit_study_plan_bottom_sheet, container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            textView15.text = title
            dateTxt.text = date

            if (canEdit) {
                editColumnBtn.setOnClickListener {
                    // Dismissing first means the sheet is already closing by the time the callback
                    // starts whatever comes next.
                    dismiss()
                    onEditRecord()
                }
            } else {
                // A hidden row never gets a listener, so that action cannot be triggered.
                editColumnBtn.visibility = View.GONE
            }

            if (canDelete) {
                deleteColumn.setOnClickListener {
                    dismiss()
                    onDeleteRecord()
                }
            } else {
                deleteColumn.visibility = View.GONE
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The parent is only looked up when the dialog is shown, when the sheet's view already
        // sits inside its container.
        dialog.setOnShowListener {
            // Clear the sheet container's background so the layout's own shape shows through
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
