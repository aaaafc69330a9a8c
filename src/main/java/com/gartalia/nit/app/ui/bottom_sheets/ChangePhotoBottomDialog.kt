/*
 * Shows a bottom sheet that offers to change or remove a photo, and reports the choice through the
 * two constructor callbacks. onCreateView inflates the layout and keeps its binding, and
 * onViewCreated then wires the buttons through that binding, so the binding has to exist first.
 * onCreateDialog clears the background behind the sheet once it is shown, so only the layout's own
 * drawing is visible.
 */
package com.gartalia.nit.app.ui.bottom_sheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ChangePhotoBottomDialogLayoutBinding

class ChangePhotoBottomDialog(
    private val isPhotoExist: Boolean,
    private val onChangePhotoClick: () -> Unit,
    private val onDeletePhotoClick: () -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: ChangePhotoBottomDialogLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChangePhotoBottomDialogLayoutBinding.bind(
            inflater.inflate(
                R.layout.change_photo_bottom_dialog_layout,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing is offered only when there is a photo to remove.
        binding.removeBtn.isVisible = isPhotoExist
        // Every button closes the sheet first and then runs its callback.
        binding.changeBtn.setOnClickListener {
            dismiss()
            onChangePhotoClick()
        }
        binding.removeBtn.setOnClickListener {
            dismiss()
            onDeletePhotoClick()
        }
        // Cancel only closes the sheet, and neither callback runs. The same is true when the sheet
        // is closed by back or by a tap outside it.
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the transparent background
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs when the dialog is shown. By then onCreateView has produced the view
        // whose parent gets the transparent background.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
