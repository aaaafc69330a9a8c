/*
 * Shows an olympiad banner whose text, button colors and images come from the response object, and
 * remembers whether the user closed it. initBanner fills the views and picks colors by
 * registration state. It passes the images to setImages and wires both buttons. Pressing close
 * hides the banner and stores a flag in private SharedPreferences. Later initBanner calls that
 * have isCloseButton set read that flag back to decide whether the banner is shown.
 */
package com.gartalia.nit.app.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForKitBannerBinding
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import com.gartalia.nit.framework.network.dto.response.kit.OlympiadInfoForPopupAndBanner

class KitBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * All instances share this preferences file, and its keys are the tags built in initBanner.
     */
    private val sharedPreferences = context.getSharedPreferences("KitBannerView", Context.MODE_PRIVATE)
    private val binding = LayoutForKitBannerBinding.inflate(LayoutInflater.from(context), this)

    fun initBanner(
        olympiadGeneralInfo: OlympiadInfoForPopupAndBanner,
        role: KitRole,
        isCloseButton: Boolean = false,
        className: String,
        userId: String,
        onActionButtonClicked: (KitRole) -> Unit
    ) {
        binding.title.text = olympiadGeneralInfo.kitBanner.title
        binding.description.text = olympiadGeneralInfo.kitBanner.description
        binding.actionButton.isVisible = true

        // Registered users get the light green button with green text, and everyone else gets the
        // blue button with white text.
        if (olympiadGeneralInfo.registered) {
            binding.actionButton.setCardBackgroundColor(resources.getColor(R.color.green_E7FCFE))
            binding.buttonText.setTextColor(resources.getColor(R.color.green_3DB4C2))
        } else {
            binding.actionButton.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
            binding.buttonText.setTextColor(resources.getColor(R.color.white))
        }

        binding.buttonText.text = olympiadGeneralInfo.kitBanner.buttonTitle
        setImages(olympiadGeneralInfo.kitBanner.imageLink, olympiadGeneralInfo.registered)

        // The key joins user id, class name and olympiad id, so a dismissal applies only to that
        // combination.
        val tag = userId + className + olympiadGeneralInfo.olympiad.id
        // Without a close button the stored flag is not read, and kitBanner visibility is left as
        // it was.
        if (isCloseButton) {
            binding.closeButton.isVisible = true
            val wasClosed = sharedPreferences.getBoolean(tag, false)
            if (wasClosed) {
                binding.kitBanner.isVisible = false
            } else {
                binding.kitBanner.isVisible = true
            }

        } else {
            binding.closeButton.isVisible = false
        }
        binding.actionButton.setOnClickListener {
            onActionButtonClicked(role)
        }
        // This listener is attached even when the close button is hidden, and the stored flag is
        // never cleared here.
        binding.closeButton.setOnClickListener {
            binding.kitBanner.isVisible = false
            // The core-ktx edit block applies the change asynchronously by default, so it does not
            // block the click.
            sharedPreferences.edit {
                putBoolean(tag, true)
            }
        }
    }

    private fun setImages(imageLink: String?, isRegistered: Boolean) {
        // URLUtil.isValidUrl returns false for a null or empty link, which falls through to the
        // bundled drawables. A valid link loads the remote image as the background and hides the
        // cat image.
        if (URLUtil.isValidUrl(imageLink)) {
            Glide.with(context)
                .load(imageLink)
                .into(binding.background)
            binding.catImg.isVisible = false
        } else {
            binding.catImg.isVisible = true
            if (isRegistered) {
                binding.catImg.setImageResource(R.drawable.ic_cat_with_clock)
                binding.background.setImageResource(R.drawable.bg_for_kit_banner_registered_state)
            } else {
                binding.background.setImageResource(R.drawable.bg_for_kit_banner)
                binding.catImg.setImageResource(R.drawable.ic_cat_with_cup)
            }
        }
    }
}
