/*
 * Compound view showing a title between back and forward buttons, used to step through items one
 * at a time. Clicks on either button go to the OneByOneListItemSelectorEvents host set through
 * setEvents. setText and the two disable methods let that host update the title and lock a button
 * at either end of its list.
 */
package com.gartalia.nit.app.ui.selectors

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForCustomOneByOneListItemSelectorBinding

class OneByOneListItemSelector(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    private val binding: LayoutForCustomOneByOneListItemSelectorBinding
    /**
     * Null until setEvents is called; clicks before then do nothing.
     */
    private var events: OneByOneListItemSelectorEvents? = null

    interface OneByOneListItemSelectorEvents {
        fun forwardClicked()
        fun backClicked()
    }

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this view's children.
        binding = LayoutForCustomOneByOneListItemSelectorBinding.inflate(inflater, this, true)

        binding.forwardBtn.setOnClickListener {
           events?.forwardClicked()
        }

        binding.backBtn.setOnClickListener {
            events?.backClicked()
        }
    }

    fun setText(text: String) {
        binding.title.text = text
    }

    /**
     * Disabling switches to the lighter grey card, dims the arrow to 30% opacity and turns off
     * isEnabled so the click no longer fires. Passing false restores the normal grey, full opacity
     * and clicks.
     */
    fun disableOrEnableBackButton(shouldDisable: Boolean) {
        if (shouldDisable) {
            binding.backBtn.setCardBackgroundColor(resources.getColor(R.color.grey_FBFBFD))
            binding.arrowBack.alpha = 0.3f
            binding.backBtn.isEnabled = false
        } else {
            binding.backBtn.setCardBackgroundColor(resources.getColor(R.color.grey_F5F6FA))
            binding.arrowBack.alpha = 1f
            binding.backBtn.isEnabled = true
        }
    }

    /**
     * Makes the same three changes as the back-button method, applied to the forward button.
     */
    fun disableOrEnableForwardButton(shouldDisable: Boolean) {
        if (shouldDisable) {
            binding.forwardBtn.setCardBackgroundColor(resources.getColor(R.color.grey_FBFBFD))
            binding.arrowForward.alpha = 0.3f
            binding.forwardBtn.isEnabled = false
        } else {
            binding.forwardBtn.setCardBackgroundColor(resources.getColor(R.color.grey_F5F6FA))
            binding.arrowForward.alpha = 1f
            binding.forwardBtn.isEnabled = true
        }
    }

    fun setEvents(events: OneByOneListItemSelectorEvents) {
        this.events = events
    }

    val Int.toDp: Int
        get() {
            val density = Resources.getSystem().displayMetrics.density
            return (this / density).toInt()
        }
}
