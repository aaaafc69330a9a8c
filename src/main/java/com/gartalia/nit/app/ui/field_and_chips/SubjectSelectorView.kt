/*
 * Shows a labelled field whose Subject chips wrap across rows through a FlexboxLayoutManager, and
 * reports chip deselection to a listener. Callers push the whole list through setList and register
 * SubjectSelectorEvents, and a chip removed in the adapter comes back through onChipIsDeselected
 * to deselectItem. The field background drawable is shared state: enable, setList and setError
 * each overwrite it, so the last call wins.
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
import com.gartalia.nit.domain.model.user.Subject

class SubjectSelectorView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    private val binding: LayoutForCustomFieldAndChipsViewBinding
    private lateinit var adapter: SubjectChipAdapter

    private var fieldAndChipsViewEvents: SubjectSelectorEvents? = null

    init {
        binding = LayoutForCustomFieldAndChipsViewBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.FieldAndChipsView)

        val label = attributes.getString(R.styleable.FieldAndChipsView_field_label)
        // Without the attribute this defaults to false, so the field starts with the grey
        // background.
        val isEnableByDefault = attributes.getBoolean(R.styleable.FieldAndChipsView_isEnableByDefault, false)

        // The adapter starts empty, and its deselect callback is bound to this view so chip
        // removals reach whatever listener setEvents stored.
        adapter = SubjectChipAdapter(ArrayList(), this::onChipIsDeselected)

        binding.hintText.text = label
        enable(isEnableByDefault)

        binding.chipsRecyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.chipsRecyclerView.adapter = adapter
        attributes.recycle()
    }

    fun setLabel(label: Spannable) {
        binding.hintText.text = label
    }

    fun setList(list: ArrayList<Subject>) {
        // Replaces the chips wholesale rather than merging. It also hides any error and resets the
        // white background, which overrides an earlier enable(false).
        adapter.chips.clear()
        adapter.chips.addAll(list)

        binding.errorMessage.visibility = View.GONE
        binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
        adapter.notifyDataSetChanged()
    }

    fun setEvents(fieldAndChipsViewEvents: SubjectSelectorEvents) {
        this.fieldAndChipsViewEvents = fieldAndChipsViewEvents
    }

    fun enable(shouldBeEnable: Boolean) {
        // Only the background drawable changes here, and the chips are not disabled either way.
        if(shouldBeEnable)
            binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
        else
            binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
    }

    fun setError(resId: Int) {
        binding.errorMessage.visibility = View.VISIBLE
        binding.fieldBackground.setBackgroundResource(R.drawable.bg_with_white_color_and_10_radius_and_red_border)
        binding.errorMessage.setText(resId)
    }

    private fun onChipIsDeselected(chip: Subject) {
        // With no listener set, the deselection is silently dropped.
        fieldAndChipsViewEvents?.deselectItem(chip)
    }

    interface SubjectSelectorEvents {
        fun deselectItem(item: Subject)
    }
}
