/*
 * Asks whether to register a kid for an olympiad. It shows the kid's name and, when the kid has
 * one, the olympiad's name, subject and price, then reports the choice through onApplyClicked.
 * Only Apply runs the callback, while Cancel, back or a tap outside just close the sheet. The
 * binding comes from onCreateView, and the show listener from onCreateDialog clears the container
 * background.
 */
package com.gartalia.nit.app.ui.bottom_sheets.kids

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetRegisterKidForOlympiadBinding
import com.gartalia.nit.domain.model.user.UserModel

class RegisterKidToOlimpiadBottomSheet(
    private val kid: UserModel,
    private val onApplyClicked: () -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetRegisterKidForOlympiadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetRegisterKidForOlympiadBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_register_kid_for_olympiad,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name comes from the model passed in, so it is fixed when the sheet is built.
        binding.kidName.text = kid.fullName
        // The olympiad lines stay as the layout has them when the kid has no olympiad.
        kid.olympiadInfoItem?.let { olympiad ->
            binding.olympiadName.text = olympiad.name
            binding.subjectName.text = olympiad.subject
            // The price is shown with its plain toString, with no currency or number formatting
            // added.
            binding.sum.text = olympiad.price.toString()
        }
        // The dismiss request comes before the callback, so the callback runs after the sheet has
        // been told to close.
        binding.btnApply.setOnClickListener {
            dismiss()
            onApplyClicked()
        }
        binding.btnCancel.setOnClickListener {
            // Closes the sheet without telling the caller.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set the transparent background
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
