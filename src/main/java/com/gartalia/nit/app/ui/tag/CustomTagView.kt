/*
 * A tag chip whose text, text color, card background and optional leading icon are set after
 * inflation.
 */
package com.gartalia.nit.app.ui.tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toPx
import com.gartalia.nit.databinding.LayoutForCustomTagBinding

class CustomTagView(
    context: Context,
    attrs: AttributeSet?
): FrameLayout(context, attrs) {

    private val binding = LayoutForCustomTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * color is a color resource id that gets resolved here, not a packed color value.
     */
    fun setText(newText: String, color: Int = R.color.grey_747FA0) {
        binding.text.setText(newText)
        binding.text.setTextColor(context.resources.getColor(color))
    }

    fun changeBackgroundColor(color: Int) {
        binding.container.setCardBackgroundColor(context.resources.getColor(color))
    }

    /**
     * Passing an icon shows it and adds a start margin to the text; passing null clears the image.
     */
    fun setIcon(icon: Int? = null) {
        if (icon != null) {
            binding.icon.setImageResource(icon)
            val params = binding.text.layoutParams
            // Throws ClassCastException if the text's parent does not give it
            // LinearLayout.LayoutParams.
            params as LinearLayout.LayoutParams
            params.marginStart = 2f.toPx(context)

            binding.text.layoutParams = params
        } else {
            // Resource id 0 clears the image, but a start margin set by an earlier call stays on
            // the text.
            binding.icon.setImageResource(0)
        }
    }
}
