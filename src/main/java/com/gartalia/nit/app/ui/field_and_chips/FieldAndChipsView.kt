/*
 * Form field that shows a label, a row of removable string chips laid out with flexbox, and an
 * optional error message. Construction reads the label and initial enabled look from XML
 * attributes, then wires a ChipAdapter whose taps go to the listener set by setEvents. Callers
 * push the full list through setList, which also clears any error shown by setError. The enabled
 * flag only selects a white or grey background.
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

class FieldAndChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child.
     */
    private var binding = LayoutForCustomFieldAndChipsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: ChipAdapter
    /**
     * Stays null until setEvents is called, and chip taps before then are dropped by the safe
     * call.
     */
    private var fieldAndChipsViewEvents: FieldAndChipsViewEvents? = null

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FieldAndChipsView)
        val labelText = typedArray.getString(R.styleable.FieldAndChipsView_field_label)
        // Defaults to false, so a field without the attribute starts with the grey background.
        val shouldBeEnable = typedArray.getBoolean(R.styleable.FieldAndChipsView_isEnableByDefault, false)

        // Forwards the tapped text only; the chip stays visible until the listener answers with a
        // new setList.
        adapter = ChipAdapter(arrayListOf()) { item ->
            fieldAndChipsViewEvents?.deselectItem(item)
        }
        binding.hintText.text = labelText
        enable(shouldBeEnable)
        binding.chipsRecyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.chipsRecyclerView.adapter = adapter


        // Released after both attributes are read, as TypedArray requires.
        typedArray.recycle()
    }

    fun setLabel(label: Spannable) {
        binding.hintText.text = label
    }

    /**
     * The items are copied into the adapter's own list, so later edits to the caller's list do not
     * show until setList runs again. The background is always reset to white, even if
     * enable(false) was called before.
     */
    fun setList(list: ArrayList<String>) {
        adapter.chips.clear()
        adapter.chips.addAll(list)
        binding.errorMessage.visibility = View.GONE
        binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
        // Rebinds every chip, since the whole list may have changed.
        adapter.notifyDataSetChanged()
    }

    fun setEvents(fieldAndChipsViewEvents: FieldAndChipsViewEvents) {
        this.fieldAndChipsViewEvents = fieldAndChipsViewEvents
    }

    /**
     * Changes only the background; chip taps and the listener keep working either way.
     */
    fun enable(shouldBeEnable: Boolean) {
        if (shouldBeEnable) {
            binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
        } else {
            binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
        }
    }

    /**
     * Shows the message and a red border; the next setList hides both again.
     */
    fun setError(resId: Int){
        binding.errorMessage.visibility = View.VISIBLE
        binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_10_radius_and_red_border)
        binding.errorMessage.setText(resId)
    }

    interface FieldAndChipsViewEvents {
        fun deselectItem(item: String)
    }
}
