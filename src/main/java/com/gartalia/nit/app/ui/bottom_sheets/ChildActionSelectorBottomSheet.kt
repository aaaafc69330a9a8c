/*
 * Shows a bottom sheet with two choices and runs the matching constructor callback for each. Only
 * two buttons get listeners, so closing the sheet by back or by a tap outside runs neither
 * callback. The binding is made in onCreateView and used in onViewCreated, and onCreateDialog
 * clears the container background when the sheet is shown.
 */
package com.gartalia.nit.app.ui.bottom_sheets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetChildActionSelectorBinding

/**
 * create opens the screen that creates a new child profile, add the one that attaches an
 * already registered child by its ID code; the buttons follow what they open.
 */
class ChildActionSelectorBottomSheet(
    private val create: () -> Unit,
    private val add: () -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetChildActionSelectorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChildActionSelectorBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_child_action_selector,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons make the dismiss request before running their callback, so the callback
        // runs while this sheet is already on its way out.
        binding.createChildProfile.setOnClickListener {
            dismiss()
            create()
        }
        binding.connectToYourProfileButton.setOnClickListener {
            dismiss()
            add()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the transparent background
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on show, after the view exists, and makes the sheet container transparent.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
