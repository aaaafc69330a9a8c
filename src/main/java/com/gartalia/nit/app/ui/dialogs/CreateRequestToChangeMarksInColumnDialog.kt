/*
 * A confirmation dialog for moving marks into a named column after the editing period has ended.
 * It shows the column name and the number of days, requires a non-blank reason, and passes that
 * reason to the caller's callback before closing.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.databinding.DialogCreateRequestToChangeMarksInColumnBinding

class CreateRequestToChangeMarksInColumnDialog(
    private val columnName: String,
    private val amountOfDays: Int,
    private val onTransferMarkClicked: (reason: String) -> Unit
) : DialogFragment() {
    private lateinit var binding: DialogCreateRequestToChangeMarksInColumnBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogCreateRequestToChangeMarksInColumnBinding.inflate(inflater)

        binding.title.text = resources.getString(
            R.string.are_you_sure_that_you_want_to_transfer_data_to_column_with_custom_name,
            columnName
        )

        binding.warningText.text = resources.getString(
            R.string.the_time_range_of_mark_editing_is_over,
            amountOfDays.toString()

        )

        // The red asterisk marks the reason as required, which matches the check in the transfer
        // handler.
        binding.reasonHint.append("*", R.color.red_DE063A)

        binding.transferBtn.setOnClickListener {
            // isNullOrBlank also rejects input that is only whitespace; accepted text is passed on
            // without trimming, and the dialog stays open after the toast.
            if (binding.reasonInput.text.isNullOrBlank()) {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.please_enter_the_reason_of_mark_changing),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                onTransferMarkClicked(binding.reasonInput.text.toString())
                dismiss()
            }
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 85% of the screen, e.g. 1080 px gives 918; it is set in onStart, once the
        // dialog window exists, and the height wraps the content.
        val screenWidth: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
