/*
 * Warns before data is moved into the column named by averageMarkColumnName, and runs
 * onButtonClickAction if the user confirms. onCreateView builds the texts and wires both buttons,
 * and onStart sizes the window. Cancel, back or a tap outside close the dialog without running the
 * action.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogTransferColumnWarningBinding

class TransferColumnWarningDialog(
    private val averageMarkColumnName: String,
    private val onButtonClickAction: () -> Unit
) : DialogFragment() {
    private lateinit var binding: DialogTransferColumnWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogTransferColumnWarningBinding.inflate(inflater)

        // The column name is put into the title's format string. For example, a column named
        // "Final" appears inside the question as "Final".
        binding.title.text = resources.getString(
            R.string.are_you_sure_that_you_want_to_transfer_data_to_column_with_custom_name,
            averageMarkColumnName
        )
        binding.subtitle.setText(R.string.the_data_will_be_transferred_according_to_the_rounding_rules)

        binding.transferBtn.setOnClickListener {
            // The action runs before the dialog is dismissed, unlike the sheets that dismiss
            // first.
            onButtonClickAction()
            dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            // Cancel never runs onButtonClickAction.
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes 85% of the screen width, and its height wraps the content.
        val screenWidth: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
