/*
 * Lets the user replace their email in a bottom sheet: it shows the current address, validates the
 * typed one, and hands a valid address to onMailChanged. The binding is created in onCreateView
 * and used in onViewCreated, so that order is required. As in the other sheets, onCreateDialog
 * makes the container behind the layout transparent when the sheet is shown.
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
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.databinding.BottomSheetChangeUserMailBinding
import com.gartalia.nit.domain.model.user.UserModel

class ChangeUserMailBottomSheet(
    private val user: UserModel,
    private val onMailChanged: (newMail: String) -> Unit
) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated and the click listeners.
     */
    private lateinit var binding: BottomSheetChangeUserMailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetChangeUserMailBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_change_user_mail,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current address is read once from the user passed in, so later changes to that model
        // are not shown.
        binding.currentMailValue.text = user.email
        // Clear only empties the input. Any error shown on the field stays, and the sheet stays
        // open.
        binding.btnClear.setOnClickListener {
            binding.titleInput.text?.clear()
        }
        // An invalid address keeps the sheet open with an error on the field. A valid one is
        // passed on trimmed and the sheet closes.
        binding.btnAttach.setOnClickListener {
            val newMail = binding.titleInput.text?.toString()?.trim()
            if (ValidationHelper.isEmailValid(newMail)) {
                binding.titleInputLayout.error = null
                dismiss()
                onMailChanged(newMail!!)
            } else {
                binding.titleInputLayout.error = resources.getString(R.string.enter_your_email)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the transparent background
        val dialog = super.onCreateDialog(savedInstanceState)
        // The view's parent is the sheet container. Making it transparent lets the layout's own
        // background shape show.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
