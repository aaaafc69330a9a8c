/*
 * Lists custom mark options as checkboxes with at most one checked, reporting user checks and
 * unchecks through onSelected. Binding derives each box from selectedPosition, listeners update it
 * and refresh the old row, and the pre-selected option is checked only on its first bind.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemCustomMarkTypeBinding

class CustomMarkAdapter(
    val data: List<CustomMarkOption>,
    val preSelectedOption: CustomMarkOption?,
    val onSelected: (CustomMarkOption?, Boolean) -> Unit
) : RecyclerView.Adapter<CustomMarkAdapter.CustomMarkViewHolder>() {

    /**
     * -1 means no row is checked.
     */
    private var selectedPosition: Int = -1
    /**
     * Cleared after the pre-selected option is applied, so clearing the selection never re-applies
     * it.
     */
    private var fistSelection = true

    inner class CustomMarkViewHolder(val binding: ItemCustomMarkTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: CustomMarkOption) {
            // The label comes from the first non-null field; isVerbalMark shows the check mark
            // even when false.
            value.customMarkType?.let {
                binding.checkBox.text = it.description
            } ?: value.isVerbalMark?.let {
                binding.checkBox.text = "\u2714"
            } ?: value.leveledMark?.let {
                binding.checkBox.text = it.description
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomMarkViewHolder {
        val binding =
            ItemCustomMarkTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomMarkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomMarkViewHolder, position: Int) {
        val option = data[position]
        holder.bind(option)
        // Detached first so that setting isChecked below does not fire the previous listener and
        // call onSelected.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        if (selectedPosition == -1 && option == preSelectedOption && fistSelection) {
            selectedPosition = holder.adapterPosition
            fistSelection = false
            holder.binding.checkBox.isChecked = true
        } else {
            holder.binding.checkBox.isChecked = (selectedPosition == position)
        }

        holder.binding.checkBox.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                onSelected(option, true)
                val prevSelected = selectedPosition
                selectedPosition = holder.adapterPosition
                // Rebinding the old row unchecks it with no listener attached, so no extra
                // callback fires.
                notifyItemChanged(prevSelected)
            } else {
                if (position == selectedPosition) {
                    onSelected(null, false)
                    selectedPosition = -1
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun clearCheck() {
        val prevPosition = selectedPosition
        selectedPosition = -1

        try {
            // Notification failures are swallowed; selectedPosition is already reset.
            notifyItemChanged(prevPosition)
        } catch (e: Exception) {
        }
    }
}
