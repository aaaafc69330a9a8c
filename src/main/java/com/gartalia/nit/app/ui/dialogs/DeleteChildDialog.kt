/*
 * A confirmation dialog: the confirm button closes it and then runs onOkayClicked, while cancel
 * only closes it.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogDeleteChildBinding

class DeleteChildDialog(val onOkayClicked: () -> Unit) : DialogFragment() {
    private lateinit var binding: DialogDeleteChildBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogDeleteChildBinding.inflate(inflater)

        binding.gotItButton.setOnClickListener {
            dismiss()
            // Here dismiss runs before the callback, the reverse of the order in
            // DeleteClassDialog.
            onOkayClicked()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Uses the same 85%-of-screen width as the other dialogs, with the height wrapping the
        // content.
        val screenWidth: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


}
