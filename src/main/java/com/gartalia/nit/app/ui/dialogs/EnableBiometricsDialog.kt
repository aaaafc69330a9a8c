package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogEnableBiometricsLayoutBinding

/**
 * The choice is reported once: true for enable, false for skip. The dialog cannot be cancelled,
 * so the caller always hears back.
 */
class EnableBiometricsDialog(private val onResult: (isEnabled: Boolean) -> Unit) :
    DialogFragment() {
    private lateinit var binding: DialogEnableBiometricsLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogEnableBiometricsLayoutBinding.inflate(inflater)
        isCancelable = false

        binding.text.setText(R.string.biomentrics_can_be_used)
        binding.gotItButton.setText(R.string.enable_biometrics)

        binding.gotItButton.setOnClickListener {
            dismiss()
            onResult(true)
        }

        binding.skip.setOnClickListener {
            dismiss()
            onResult(false)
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
