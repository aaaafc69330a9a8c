/*
 * Asks the user to confirm setting a student's characteristic to formed or unformed; setToFormed
 * chooses the label, title and description. onCreateView only inflates the layout, and
 * onViewCreated fills it and wires the confirm button. onCreateDialog clears the background of the
 * sheet's container once the dialog is shown. The change itself is left to the onSetMarkClicked
 * callback, which receives no arguments.
 */
package com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetNushSetMarkBinding

class NushSetMarkBottomSheet(
    private val setToFormed: Boolean,
    private val onSetMarkClicked: () -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetNushSetMarkBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNushSetMarkBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_nush_set_mark, container)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two branches are mirror images: exactly one of the two labels stays visible, and the
        // title and description texts match it.
        if (setToFormed) {
            binding.formedLable.visibility = View.VISIBLE
            binding.unformedLable.visibility = View.GONE

            binding.title.text = resources.getString(R.string.confirm_characteristic_forming)
            binding.description.text =
                resources.getString(R.string.change_student_characteristic_status_to_formed)
        } else {
            binding.formedLable.visibility = View.GONE
            binding.unformedLable.visibility = View.VISIBLE

            binding.title.text = resources.getString(R.string.set_characteristic_as_unformed)
            binding.description.text =
                resources.getString(R.string.change_student_characteristic_status_to_unformed)
        }

        // The callback runs before dismiss, so the caller acts while the sheet is still attached.
        binding.confirmButton.setOnClickListener {
            onSetMarkClicked.invoke()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs when the dialog is shown, after the view exists. It replaces the background of
        // the view's parent with a transparent color, so only the layout's own drawing stays
        // visible.
        dialog.setOnShowListener {
            (view?.parent as ViewGroup).background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }
}
