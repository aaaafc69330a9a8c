/*
 * Asks a yes-or-no question whose title and subtitle are string resource ids, and reports the
 * answer through one of two callbacks. Closing by back or by a tap outside runs neither callback,
 * because the dialog stays cancelable. onCreateView fills and wires the layout, and onStart sizes
 * the window.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.GeneralYesNoDialogBinding

class GeneralYesNoDialog(
    @StringRes private val title: Int,
    @StringRes private val subtitle: Int,
    private val onYesClicked: () -> Unit,
    private val onNoClicked: () -> Unit
) : DialogFragment() {
    private lateinit var binding: GeneralYesNoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = GeneralYesNoDialogBinding.inflate(inflater)

        // setText with an Int looks up the string resource, so title and subtitle have to be valid
        // resource ids.
        binding.title.setText(title)
        binding.subtitle.setText(subtitle)

        // Both buttons dismiss first, then run their callback.
        binding.yesBtn.setOnClickListener {
            // The dismiss request is made before the answer is reported.
            dismiss()
            onYesClicked()
        }

        binding.noBtn.setOnClickListener {
            dismiss()
            onNoClicked()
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
