/*
 * A confirmation dialog that names the class to delete. The delete button runs onDeleteClicked and
 * then dismisses, while cancel dismisses without calling anything. onStart fixes the width at 85%
 * of the screen.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogDeleteClassBinding

class DeleteClassDialog(val onDeleteClicked: () -> Unit, val className: String) :
    DialogFragment() {
    private lateinit var binding: DialogDeleteClassBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogDeleteClassBinding.inflate(inflater)

        binding.deleteBtn.setOnClickListener {
            // The callback runs while the dialog is still showing; if it throws, the dismiss after
            // it is skipped.
            onDeleteClicked()
            dismiss()
        }

        binding.title.text =
            resources.getString(R.string.are_you_sure_you_want_to_delete_this_class, className)

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val screenWidth: Int = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


}
