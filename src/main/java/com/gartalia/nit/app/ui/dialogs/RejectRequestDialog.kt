package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogRejectRequestBinding

class RejectRequestDialog(private val onRejectClicked: (reason: String) -> Unit) :
    DialogFragment() {
    private lateinit var binding: DialogRejectRequestBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogRejectRequestBinding.inflate(inflater)

        // A blank reason keeps the dialog open with an error on the field. Otherwise the text is
        // passed on trimmed and the dialog closes.
        binding.rejectBtn.setOnClickListener {
            val reason = binding.decisionEditText.text?.toString()?.trim()
            if (reason.isNullOrEmpty()) {
                binding.decisionEditTextLayout.error =
                    resources.getString(R.string.enter_reason_of_rejection)
            } else {
                binding.decisionEditTextLayout.error = null
                onRejectClicked(reason)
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
        // Width is 85% of the screen. Height wraps the content.
        val screenWidth: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
