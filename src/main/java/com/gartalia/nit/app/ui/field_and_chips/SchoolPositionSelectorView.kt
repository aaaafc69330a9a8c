/*
 * Form field with the same layout and behaviour as FieldAndChipsView, but its chips hold
 * SchoolStaffPosition objects and tap events carry the whole object. It reads the same
 * FieldAndChipsView styleable attributes, so XML uses the same field_label and isEnableByDefault
 * names. Callers set the listener with setEvents, push complete lists through setList, and mark
 * problems with setError. The next setList clears that error.
 */
package com.gartalia.nit.app.ui.field_and_chips

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForCustomFieldAndChipsViewBinding
import com.gartalia.nit.domain.model.school.SchoolStaffPosition

class SchoolPositionSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var binding = LayoutForCustomFieldAndChipsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: SchoolPositionChipAdapter
    /**
     * Null until setEvents is called; until then chip taps have no effect.
     */
    private var fieldAndChipsViewEvents: SchoolPositionSelectorEvents? = null

    init {

        // Uses the FieldAndChipsView styleable, not a styleable of its own.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FieldAndChipsView)
        val labelText = typedArray.getString(R.styleable.FieldAndChipsView_field_label)
        // When the attribute is missing, false selects the grey background.
        val shouldBeEnable = typedArray.getBoolean(R.styleable.FieldAndChipsView_isEnableByDefault, false)

        // Tapping a chip only reports the object; removal is left to the listener calling setList
        // again.
        adapter = SchoolPositionChipAdapter(arrayListOf()) { item ->
            fieldAndChipsViewEvents?.deselectItem(item)
        }
        binding.hintText.text = labelText
        enable(shouldBeEnable)
        binding.chipsRecyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.chipsRecyclerView.adapter = adapter


        // Recycled once the attributes have been read.
        typedArray.recycle()
    }

    fun setLabel(label: Spannable) {
        binding.hintText.text = label
    }

    /**
     * Clears and refills the adapter's list in place, so the adapter keeps its own copy of the
     * references. It also hides the error and forces the white background, whatever enable last
     * set.
     */
    fun setList(list: ArrayList<SchoolStaffPosition>) {
        adapter.chips.clear()
        adapter.chips.addAll(list)
        binding.errorMessage.visibility = View.GONE
        binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces any previous listener; only one receives deselect events.
     */
    fun setEvents(fieldAndChipsViewEvents: SchoolPositionSelectorEvents) {
        this.fieldAndChipsViewEvents = fieldAndChipsViewEvents
    }

    /**
     * Visual only: picks a white or grey background and leaves the chips clickable.
     */
    fun enable(shouldBeEnable: Boolean) {
        if (shouldBeEnable) {
            binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
        } else {
            binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
        }
    }

    /**
     * The red border stays until setList runs again, since enable does not clear the message.
     */
    fun setError(resId: Int){
        binding.errorMessage.visibility = View.VISIBLE
        binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_10_radius_and_red_border)
        binding.errorMessage.setText(resId)
    }

    interface SchoolPositionSelectorEvents {
        fun deselectItem(item: SchoolStaffPosition)
    }
}
