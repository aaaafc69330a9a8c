/*
 * Compound button made of a background layout, an optional icon and a text label, inflated from
 * its own layout. Each constructor passes its XML attributes to init, which applies the
 * background, icon, label, text colour and icon tint. The public methods then change the text,
 * icon, icon visibility and the active or dimmed look at runtime.
 */
package com.gartalia.nit.app.ui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ImageButtonLayoutBinding

class NITImageButton : LinearLayout {
    /**
     * Property initializers run after the super call and before each secondary constructor body,
     * so the binding already exists when init uses it.
     */
    private val binding: ImageButtonLayoutBinding =
        ImageButtonLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.NITImageButton)
        val backgroundDrawable = styledAttrs.getDrawable(R.styleable.NITImageButton_button_bg)
        val imageDrawable = styledAttrs.getDrawable(R.styleable.NITImageButton_image_res)
        val text = styledAttrs.getText(R.styleable.NITImageButton_button_text)

        val textColor = styledAttrs.getColor(
            R.styleable.NITImageButton_button_text_color,
            context.getColor(R.color.black)
        )
        // -1 marks an unset tint, so the icon keeps its own colours unless image_color is given.
        val imageColor =
            styledAttrs.getInteger(R.styleable.NITImageButton_image_color, -1)

        if (imageColor != -1) {
            binding.btnImage.setTint(imageColor)
        }
        binding.btnLayout.setBackgroundDrawable(backgroundDrawable)

        if (imageDrawable != null) {
            binding.btnImage.setImageDrawable(imageDrawable)
        } else {
            // With no icon attribute the image view is hidden, which leaves only the text.
            binding.btnImage.visibility = View.GONE
        }

        binding.btnText.setText(text)
        binding.btnText.setTextColor(textColor)
        // The typed array must be recycled once every attribute has been read, and no reads may
        // follow this.
        styledAttrs.recycle()
    }

    /**
     * A null colour clears any tint. Otherwise SRC_ATOP paints the colour over the drawable's
     * opaque pixels only.
     */
    fun ImageView.setTint(color: Int?) {
        if(color == null)
            ImageViewCompat.setImageTintList(this,null)

        else {
            ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_ATOP)
            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
        }
    }

    fun setText(text: String) {
        binding.btnText.setText(text)
    }

    fun setIcon(@DrawableRes iconId: Int) {
        binding.btnImage.setImageResource(iconId)
    }

    fun setIconVisibility(visibility: Int) {
        binding.btnImage.visibility = visibility
    }

    /**
     * Only the alpha changes, and click handling stays as it is.
     */
    fun makeInActive() {
        binding.btnLayout.alpha = 0.6f
    }

    fun activate() {
        binding.btnLayout.alpha = 1f
    }
}
