/*
 * Shows a text block that collapses and expands when its action button is tapped, with an icon
 * that flips to show the current state. The button's click listener drives the only toggle, and
 * callers change only the text, never the expanded state.
 */
package com.gartalia.nit.app.ui.expanded_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.databinding.LayoutForBottomToTopExpandedViewBinding

class BottomToTopExpandedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Two-argument inflate puts the layout's views straight into this ConstraintLayout, so
     * binding's children are this view's children.
     */
    private val binding = LayoutForBottomToTopExpandedViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.actionButton.setOnClickListener {
            changeState()
        }
    }

    /**
     * Uses the text's visibility as the only record of state: GONE means collapsed, so a tap
     * expands it and sets the icon to 0°; otherwise it collapses and rotates the icon to 180°.
     */
    private fun changeState(){
        if (binding.mainText.visibility == View.GONE){
            binding.mainText.visibility = View.VISIBLE
            binding.actionIcon.rotation = 0f
        } else {
            binding.mainText.visibility = View.GONE
            binding.actionIcon.rotation = 180f
        }
    }

    fun setMainText(newText : String){
        binding.mainText.text = newText
    }

}
