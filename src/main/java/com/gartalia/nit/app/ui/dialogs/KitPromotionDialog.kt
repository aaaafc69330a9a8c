/*
 * Shows a promotion built from a server-provided PopupInfo: title, subtitle, body, button label
 * and an optional image. Only the action button runs onActionClicked. Back or a tap outside closes
 * the dialog without it. onCreateView fills and wires the layout, and onStart sizes the window.
 */
package com.gartalia.nit.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.databinding.DialogKitPromotionBinding
import com.gartalia.nit.framework.network.dto.response.kit.PopupInfo

class KitPromotionDialog(
    private val popupInfo: PopupInfo,
    private val onActionClicked: () -> Unit
) : DialogFragment() {
    private lateinit var binding: DialogKitPromotionBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_for_dialog_info)
        binding = DialogKitPromotionBinding.inflate(inflater)

        // The texts are taken from popupInfo as they are, with no fallback for empty values.
        binding.title.text = popupInfo.title
        binding.subTitle.text = popupInfo.subtitle
        binding.description.text = popupInfo.bodyText
        binding.actionButton.text = popupInfo.buttonTitle
        // Without a valid link the picture from the layout stays.
        if (URLUtil.isValidUrl(popupInfo.imageLink)) {
            // Glide.with(this) ties the image load to this fragment's lifecycle, so the load is
            // cleared when the fragment is destroyed.
            Glide.with(this)
                .load(popupInfo.imageLink)
                .into(binding.imgKit)
        }

        // Dismisses first, then runs the callback.
        binding.actionButton.setOnClickListener {
            dismiss()
            onActionClicked()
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
