/*
 * Shows either an image loaded with Glide or, when there is none, a text of initials in its place.
 * Each constructor inflates the binding before init reads the initials text size from XML, because
 * init writes to that binding. The setImage overloads decide which of the image and the initials
 * text is visible.
 */
package com.gartalia.nit.app.ui.image

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.databinding.NitImageViewBgBinding

class NITImageView : ConstraintLayout {

    private val binding: NitImageViewBgBinding

    constructor(context: Context) : super(context) {
        binding = NitImageViewBgBinding.inflate(LayoutInflater.from(getContext()), this)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NitImageViewBgBinding.inflate(LayoutInflater.from(getContext()), this)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = NitImageViewBgBinding.inflate(LayoutInflater.from(getContext()), this)
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {


        val attributes = context.obtainStyledAttributes(attrs,
            R.styleable.NITImageView
        )

        // Defaults to 15 when the attribute is absent, and the float overload of setTextSize takes
        // scaled pixels.
        val textSize = attributes.getFloat(R.styleable.NITImageView_initials_text_size, 15f)
        binding.textView4.setTextSize(textSize)

        attributes.recycle()

    }

    fun setImage(imageUrl: String?, initials: String) {
        if(imageUrl.isNullOrEmpty()) {
            // Clearing the Glide request stops an earlier load from landing on this view after the
            // initials are shown, as can happen when the view is reused.
            Glide.with(context).clear(binding.image)
            binding.image.setImageDrawable(null)
            binding.textView4.text = initials
            binding.textView4.visibility = View.VISIBLE
        } else {
            Glide.with(context).load(imageUrl).into(binding.image)
            binding.textView4.visibility = View.GONE
        }
    }

    fun setImage(imageUrl: String?, initials: String, backgroundRes: Int) {
        setImage(imageUrl, initials)
        binding.image.setBackgroundResource(backgroundRes)
    }

    /**
     * A null Uri changes nothing, so the previous image and initials visibility stay as they were.
     */
    fun setImage(imageUri: Uri?) {
        if(imageUri != null) {
            Glide.with(context).load(imageUri).into(binding.image)
            binding.textView4.visibility = View.GONE
        }
    }

}
