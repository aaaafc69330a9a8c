package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogChildRegistrationWasSuccessfullBinding

/**
 * Shares the layout of ChildRegistrationWasSuccessfulDialog: the message goes into the title and
 * the second text line is hidden.
 */
class SuccessfulDialog(val message: String) : DialogFragment() {
    private lateinit var binding: DialogChildRegistrationWasSuccessfullBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogChildRegistrationWasSuccessfullBinding.inflate(inflater)

        binding.title.text = message
        binding.text.visibility = View.GONE

        binding.gotItButton.setOnClickListener {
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
