/*
 * Shows a bottom sheet of actions for one journal mark and passes the user's choice back through
 * constructor callbacks. The mark's day sits in the header. Mark buttons depend on whether the
 * mark has text: create for an empty cell, edit and delete otherwise. The comment block appears
 * only when the mark has a description. Each action button dismisses the sheet before running its
 * callback, and the dialog's show listener clears the sheet container's background.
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
import com.gartalia.nit.databinding.EditDeleteMarkRequestBottomSheetBinding
import com.gartalia.nit.domain.model.school.MarkData
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject

/**
 * Holds the callbacks and the mark as constructor parameters, so the caller that creates the sheet
 * must supply them.
 */
class CreateEditDeleteMarkRequestBottomSheet(
    private val onCreateMarkRequest: () -> Unit,
    private val onEditMarkRequest: () -> Unit,
    private val onDeleteMarkRequest: () -> Unit,
    private val onEditComment: () -> Unit,
    private val onDeleteComment: () -> Unit,
    private val mark: MarkData
): BottomSheetDialogFragment() {


    private lateinit var binding: EditDeleteMarkRequestBottomSheetBinding
    /**
     * Injected through Koin and used only to format the header date.
     */
    private val timeService: TimeService by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditDeleteMarkRequestBottomSheetBinding.bind(
            inflater.inflate(R.layout.edit_delete_mark_request_bottom_sheet, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first pattern is the one mark.day is read with, and the second is the day.month form
        // shown in the header.
        binding.date.setText(timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", mark.day))
        // A null markText means the cell has no mark yet, so only the create action stays visible.
        if (mark.markText() == null){
            binding.editMarkBtn.visibility = View.GONE
            binding.deleteMark.visibility = View.GONE
            binding.createMarkBtn.setOnClickListener {
                // The sheet is dismissed before the callback runs, so the sheet is already closing
                // when the caller's action starts.
                dismiss()
                onCreateMarkRequest.invoke()
            }
        } else {
            binding.createMarkBtn.visibility = View.GONE
            binding.editMarkBtn.setOnClickListener {
                dismiss()
                onEditMarkRequest.invoke()
            }
            binding.deleteMark.setOnClickListener {
                dismiss()
                onDeleteMarkRequest.invoke()
            }
        }
        // Without a description, the note, its buttons and the separator above them are all
        // hidden, so no empty comment section is left.
        if (mark.description == null){
            binding.commentLayout.visibility = View.GONE
            binding.editCommentBtn.visibility = View.GONE
            binding.deleteComment.visibility = View.GONE
            binding.separator.visibility = View.GONE
        } else {
            binding.noteText.setText(mark.description)
            binding.editCommentBtn.setOnClickListener {
                dismiss()
                onEditComment.invoke()
            }
            binding.deleteComment.setOnClickListener {
                dismiss()
                onDeleteComment.invoke()
            }
        }
    }

    /**
     * The show listener runs only once the dialog is shown, when the fragment's view is already
     * attached to the sheet container.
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
