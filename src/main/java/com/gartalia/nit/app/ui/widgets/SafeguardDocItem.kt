/*
 * Displays one document entry of the safeguard course as a title in an inflated layout. setView is
 * its only behaviour and just replaces the title text, so calling it again relabels the item.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.databinding.SafeguardCourseDocItemBinding

class SafeguardDocItem : FrameLayout {

    private val binding = SafeguardCourseDocItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var isFullscreen = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setView(title: String) {
        binding.title.text = title

    }
}
