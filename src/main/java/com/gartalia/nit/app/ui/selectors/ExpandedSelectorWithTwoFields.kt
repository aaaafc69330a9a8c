/*
 * Builds a collapsible panel of two to four selectable fields, each shown as a label and a value,
 * and forwards taps on them to an ExpandedSelectorWithTwoFieldsEvents callback. The constructor
 * reads the labels and the third-field flag from XML attributes, then builds two animators and
 * wires listeners for the current field count. Collapsing and expanding each chain an alpha
 * animation with a height animation, while isCollapsed and the disabled toggle button keep the two
 * chains from overlapping. Changing the field count rebuilds both animators and rewires the
 * listeners, so the target height and the set of faded buttons stay in step.
 */
package com.gartalia.nit.app.ui.selectors

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.LayoutForExpandedSelectorWithTwoFieldsBinding

class ExpandedSelectorWithTwoFields(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * The two-argument inflate attaches the layout's views directly to this FrameLayout.
     */
    private val binding: LayoutForExpandedSelectorWithTwoFieldsBinding = LayoutForExpandedSelectorWithTwoFieldsBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Both animators must be assigned by initValueAnimators before setupListeners runs, because
     * the listeners read these fields.
     */
    private lateinit var alphaAnimator: ValueAnimator
    private lateinit var heightAnimator: ValueAnimator
    /**
     * Flips only when a whole chain finishes, not at click time, so both end listeners can tell
     * which direction is running.
     */
    private var isCollapsed = false
    private var expandedSelectorWithTwoFieldsEvents: ExpandedSelectorWithTwoFieldsEvents? = null
    /**
     * Decides the expanded height and which select buttons fade.
     */
    private var amountOfVisibleFields = AmountOfVisibleFields.TWO

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandedSelectorWithTwoFields)
        val firstLabel = typedArray.getString(R.styleable.ExpandedSelectorWithTwoFields_first_field_label)
        val secondLabel = typedArray.getString(R.styleable.ExpandedSelectorWithTwoFields_second_field_label)
        val isShowThirdField = typedArray.getBoolean(R.styleable.ExpandedSelectorWithTwoFields_show_third_field, false)
        if (isShowThirdField) {
            amountOfVisibleFields = AmountOfVisibleFields.THREE
        }
        val thirdLabel = typedArray.getString(R.styleable.ExpandedSelectorWithTwoFields_third_field_label)
        // Each label fills both the hint and the value text, so a field shows its label until a
        // setter replaces the value.
        binding.firstFieldHintText.text = firstLabel
        binding.domainText.text = firstLabel
        binding.secondFieldHintText.text = secondLabel
        binding.subjectText.text = secondLabel
        if (isShowThirdField) {
            binding.selectThirdBtn.visibility = VISIBLE
        }
        else {
            binding.selectThirdBtn.visibility = GONE
        }
        binding.thirdFieldHintText.text = thirdLabel
        binding.thirdFieldText.text = thirdLabel
        // This order matters: setupListeners reads the lateinit animators, which would throw if
        // they were not yet assigned.
        initValueAnimators(amountOfVisibleFields)
        setupListeners(amountOfVisibleFields)
        typedArray.recycle()
    }

    /**
     * Until this is called, the select-button taps do nothing because every callback goes through
     * a safe call.
     */
    fun initEvents(expandedSelectorWithTwoFieldsEvents: ExpandedSelectorWithTwoFieldsEvents) {
        this.expandedSelectorWithTwoFieldsEvents = expandedSelectorWithTwoFieldsEvents
    }

    private fun initValueAnimators(visibleFields: AmountOfVisibleFields) {
        alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.duration = 200L
        // Example: with THREE fields the height runs from 44 to 228; start() expands the panel and
        // reverse() collapses it back to 44.
        val height = when(visibleFields){
            AmountOfVisibleFields.TWO -> {170}
            AmountOfVisibleFields.THREE -> {228}
            AmountOfVisibleFields.FOUR -> {285}
        }
        heightAnimator = ValueAnimator.ofInt(44, height)
        heightAnimator.duration = 200L
    }

    private fun setupListeners(visibleFields: AmountOfVisibleFields) {
        binding.showAndHideButton.setOnClickListener {
            // Stays disabled until an end listener finishes the chain, so a second tap cannot
            // start animators mid-run.
            binding.showAndHideButton.isEnabled = false
            if (!isCollapsed) {
                binding.showAndHideButton.text = resources.getString(R.string.unfold)
                // The first three select buttons stay disabled while collapsed and are re-enabled
                // when expansion starts.
                binding.selectFirstBtn.isEnabled = false
                binding.selectSecondBtn.isEnabled = false
                binding.selectThirdBtn.isEnabled = false
                alphaAnimator.start()
            }
            else {
                binding.showAndHideButton.text = resources.getString(R.string.collapse)
                binding.selectFirstBtn.isEnabled = true
                binding.selectSecondBtn.isEnabled = true
                binding.selectThirdBtn.isEnabled = true
                heightAnimator.start()
            }
        }
        binding.selectFirstBtn.setOnClickListener {
            expandedSelectorWithTwoFieldsEvents?.onFirstFieldSelected()
        }
        binding.selectSecondBtn.setOnClickListener {
            expandedSelectorWithTwoFieldsEvents?.onSecondFieldSelected()
        }
        binding.selectThirdBtn.setOnClickListener {
            expandedSelectorWithTwoFieldsEvents?.onThirdFieldSelected()
        }
        binding.selectFourthBtn.setOnClickListener {
            expandedSelectorWithTwoFieldsEvents?.onFourthFieldSelected()
        }

        // Collapsing fades the buttons out and then shrinks the container; expanding runs the other way round
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // When not yet collapsed, the fade-out has finished, so the shrink starts. Otherwise
            // the fade-in has just ended the expand chain, so the state returns to expanded.
            override fun onAnimationEnd(p0: Animator) {
                if (!isCollapsed) {
                    heightAnimator.reverse()
                }
                else {
                    isCollapsed = false
                    binding.showAndHideButton.isEnabled = true
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // When not yet collapsed, the shrink has ended the collapse chain. Otherwise the panel
            // has grown back, so the buttons fade in by reversing alpha from 0 to 1.
            override fun onAnimationEnd(p0: Animator) {
                if (!isCollapsed) {
                    isCollapsed = true
                    binding.showAndHideButton.isEnabled = true
                }
                else {
                    alphaAnimator.reverse()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        alphaAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.selectSecondBtn.alpha = value
            binding.selectFirstBtn.alpha = value
            // With TWO fields only the first two buttons fade; the third and fourth keep their
            // alpha.
            if (visibleFields == AmountOfVisibleFields.THREE) {
                binding.selectThirdBtn.alpha = value
            }
            if (visibleFields == AmountOfVisibleFields.FOUR) {
                binding.selectThirdBtn.alpha = value
                binding.selectFourthBtn.alpha = value
            }
        }

        heightAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = binding.container.layoutParams
            // Each frame's value goes through toDp, and the params are assigned back so the
            // container lays out again at the new height.
            layoutParams.height = value.toDp
            binding.container.layoutParams = layoutParams
        }
    }

    fun setFirstFieldText(text: String) {
        binding.domainText.text = text
    }

    fun setSecondFieldLabel(text: String) {
        binding.secondFieldHintText.text = text
    }

    fun setSecondFieldText(text: String, @ColorRes color: Int? = null) {
        // A null color falls back to R.color.black, so omitting it resets any earlier color.
        binding.subjectText.setTextColor(resources.getColor(color ?: R.color.black))
        binding.subjectText.text = text
    }

    fun setThirdFieldLabel(text: String) {
        binding.thirdFieldHintText.text = text
    }

    fun setThirdFieldText(text: String, @ColorRes color: Int? = null) {
        binding.thirdFieldText.setTextColor(resources.getColor(color ?: R.color.black))
        binding.thirdFieldText.text = text
    }

    fun setEnableToThirdField(isEnable: Boolean) {
        binding.selectThirdBtn.isEnabled = isEnable
    }

    /**
     * Rebuilding swaps in new animators. setOnClickListener replaces the old click handlers, and
     * the new animators get their own listeners, sized for three fields.
     */
    fun showThirdField() {
        amountOfVisibleFields = AmountOfVisibleFields.THREE
        binding.selectThirdBtn.visibility = VISIBLE
        initValueAnimators(amountOfVisibleFields)
        setupListeners(amountOfVisibleFields)
    }

    /**
     * Also hides the fourth button and shrinks the expanded height back to the two-field value.
     */
    fun hideThirdField() {
        amountOfVisibleFields = AmountOfVisibleFields.TWO
        binding.selectThirdBtn.visibility = GONE
        binding.selectFourthBtn.visibility = GONE
        initValueAnimators(amountOfVisibleFields)
        setupListeners(amountOfVisibleFields)
    }

    /**
     * Sets only the fourth button visible and leaves the third button's visibility as it was.
     */
    fun showForthField() {
        amountOfVisibleFields = AmountOfVisibleFields.FOUR
        binding.selectFourthBtn.visibility = VISIBLE
        initValueAnimators(amountOfVisibleFields)
        setupListeners(amountOfVisibleFields)
    }

    fun setFourthFieldLabel(text: String) {
        binding.fourthFieldHintText.text = text
    }

    fun setFourthFieldText(text: String, @ColorRes color: Int? = null) {
        binding.fourthFieldText.setTextColor(resources.getColor(color ?: R.color.black))
        binding.fourthFieldText.text = text
    }

    /**
     * Receives taps from the four select buttons, one method per button.
     */
    interface ExpandedSelectorWithTwoFieldsEvents {
        fun onFirstFieldSelected()
        fun onSecondFieldSelected()
        fun onThirdFieldSelected()
        fun onFourthFieldSelected()
    }
}
