/*
 * Shows a non-cancellable confirmation that a request was submitted, reusing the child
 * registration success layout with its own title and text. Its one button closes the dialog and
 * then calls onClose. onStart sizes the window.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogChildRegistrationWasSuccessfullBinding

/**
 * Shares the layout of ChildRegistrationWasSuccessfulDialog. It can only be closed by its button,
 * so onClose always runs.
 */
class RequestSentSuccessfullyDialog(private val onClose: () -> Unit) : DialogFragment() {
    private lateinit var binding: DialogChildRegistrationWasSuccessfullBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here, because DialogFragment creates it before onCreateView
        // when it shows as a dialog.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogChildRegistrationWasSuccessfullBinding.inflate(inflater)
        isCancelable = false

        binding.title.setText(R.string.request_submitted_successfully)
        binding.text.setText(R.string.after_confirmation_child_profile_will_appear_in_my_child_tab)

        binding.gotItButton.setOnClickListener {
            // dismiss is called before onClose, so the callback runs while the dismissal is
            // already under way.
            dismiss()
            onClose()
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
