/*
 * Shows a fixed row of marks 1 to 12. Tapping a mark highlights it and reports it through
 * onMarkSelected, and tapping the highlighted mark again clears it and reports null.
 * selectedGroupIndex, a zero-based position or -1, is the state that binding reads and that clicks
 * rewrite before refreshing the affected rows. blockInput clears the highlight and ignores taps
 * until allowInput is called.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.MarkItemBinding

class MarksOptionsAdapter(
    private var selectedGroupIndex: Int,
    private val onMarkSelected: (Int?) -> Unit
) : RecyclerView.Adapter<MarksOptionsAdapter.MarkOptionViewHolder>() {

    companion object {
        /**
         * Item count; position p shows mark p + 1, e.g. position 11 shows 12.
         */
        private const val TOP_MARK = 12
    }

    private var isInputAllowed = true



    inner class MarkOptionViewHolder(val binding: MarkItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mark: Int) {
            binding.textView13.text = mark.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarkOptionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MarkItemBinding.inflate(layoutInflater, parent, false)
        return MarkOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return TOP_MARK
    }

    override fun onBindViewHolder(holder: MarkOptionViewHolder, position: Int) {
        val mark = position + 1
        holder.bind(mark)

        // Both branches set the colours so a recycled view never keeps the other state's look.
        if (position == selectedGroupIndex) {
            holder.binding.textView13.setBackgroundResource(R.drawable.mark_selector_selected)
            holder.binding.textView13.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        } else {
            holder.binding.textView13.setBackgroundResource(R.drawable.mark_selector_not_selected)
            holder.binding.textView13.setTextColor(holder.itemView.context.resources.getColor(R.color.green_28B4C3))
        }

        holder.binding.textView13.setOnClickListener {
            if (!isInputAllowed) {
                return@setOnClickListener
            }
            val prevSelectedPosition = selectedGroupIndex
            if (prevSelectedPosition == position) {
                selectedGroupIndex = -1
                notifyItemChanged(position)
                onMarkSelected(null)
                return@setOnClickListener
            }

            selectedGroupIndex = position
            // With no previous highlight there is no old row to refresh.
            if (prevSelectedPosition != -1) {
                notifyItemChanged(prevSelectedPosition)
            }

            notifyItemChanged(position)

            // Reports the mark value, not the position: tapping position 4 reports 5.
            onMarkSelected(mark)
        }
    }

    fun blockInput() {
        isInputAllowed = false
        val prevMark = selectedGroupIndex
        selectedGroupIndex = -1
        // Clears the highlight so the blocked list shows no choice; onMarkSelected is not called.
        notifyItemChanged(prevMark)
    }

    fun allowInput() {
        isInputAllowed = true
    }

    /**
     * Clears the highlight without calling onMarkSelected.
     */
    fun clearCheck() {
        val prevSelectedPosition = selectedGroupIndex
        selectedGroupIndex = -1
        notifyItemChanged(prevSelectedPosition)
    }

}
