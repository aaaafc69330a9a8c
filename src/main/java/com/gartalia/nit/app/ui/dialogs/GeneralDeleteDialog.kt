/*
 * Asks the user to confirm a deletion. The title is required, while the subtitle and button label
 * are optional. deleteAction runs only when the delete button is pressed. Cancel, back and a tap
 * outside close the dialog without running it. onCreateView styles, fills and wires the layout,
 * and onStart sizes the window.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogGeneralDeleteBinding

class GeneralDeleteDialog(
    private val title: String,
    private val subtitle: String? = null,
    private val buttonText: String? = null,
    private val deleteAction: () -> Unit
) : DialogFragment() {
    private lateinit var binding: DialogGeneralDeleteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogGeneralDeleteBinding.inflate(inflater)

        binding.title.text = title
        // A null or empty subtitle hides the line instead of leaving an empty gap.
        binding.subtitle.isVisible = !subtitle.isNullOrEmpty()
        // Setting a null text is harmless here because the line is already hidden in that case.
        binding.subtitle.text = subtitle
        // With a null buttonText, the label from the layout stays.
        buttonText?.let { binding.deleteBtn.setText(it) }

        // Runs the delete callback before dismissing.
        binding.deleteBtn.setOnClickListener {
            deleteAction()
            dismiss()
        }

        binding.cancelBtn.setOnClickListener {
            // Cancel never runs deleteAction.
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
