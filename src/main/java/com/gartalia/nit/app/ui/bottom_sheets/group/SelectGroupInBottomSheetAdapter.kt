/*
 * Grid adapter for choosing one pair. It remembers the chosen pair and the holder drawn as
 * selected, and getSelectedGroup hands the pair to the owning sheet. The selection starts at
 * preselectedPosition, but only once that row is actually bound. A tap moves the highlight from
 * the remembered holder to the tapped one and records the new pair.
 */
package com.gartalia.nit.app.ui.bottom_sheets.group

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemSquareGroupSelectorBinding

class SelectGroupInBottomSheetAdapter(
    private val data: ArrayList<Pair<String, String>>,
    private val preselectedPosition: Int = 0
) :  RecyclerView.Adapter<SelectGroupInBottomSheetAdapter.ViewHolder>() {
    /**
     * Holder last painted as selected, kept so a tap can clear its highlight directly instead of
     * rebinding the whole list.
     */
    private var selectedViewHolder: ViewHolder? = null
    private var selectedGroup: Pair<String, String>? = null

    fun getSelectedGroup(): Pair<String, String>? {
        return selectedGroup
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSquareGroupSelectorBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val idAndName = data[position]
        holder.bind(idAndName)

        // Every bind sets the highlight explicitly, so recycled holders do not keep a previous
        // item's look. The preselected row becomes the selection only while nothing is selected.
        if (selectedGroup == null && position == preselectedPosition) {
            selectedGroup = idAndName
        }
        // Pairs are compared by value, so two identical id/name pairs would both be drawn as
        // selected.
        if (idAndName == selectedGroup) {
            holder.setSelected(true)
            selectedViewHolder = holder
        } else {
            holder.setSelected(false)
        }

        // Example: with row 0 preselected, tapping row 2 clears row 0's holder, then stores row
        // 2's pair and highlights it, so getSelectedGroup now returns row 2's pair.
        holder.itemView.setOnClickListener {
            selectedViewHolder?.setSelected(false)
            selectedViewHolder = holder
            selectedGroup = idAndName
            holder.setSelected(true)
        }
    }


    class ViewHolder(val binding: ItemSquareGroupSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(idAndName: Pair<String, String>) {
            binding.groupName.text = idAndName.second
        }

        /**
         * Both branches set both the text color and the background, so no style from an earlier
         * item survives on a reused holder.
         */
        fun setSelected(isSelected: Boolean) {
            if (isSelected) {
                binding.groupName.setTextColor(itemView.context.getColor(R.color.blue_3947D8))
                binding.groupName.setBackgroundResource(R.drawable.bg_selected_transfer_to_group)
            } else {
                binding.groupName.setTextColor(itemView.context.getColor(R.color.grey_7F89A7))
                binding.groupName.setBackgroundResource(R.drawable.bg_unselected_transfer_to_group)
            }
        }
    }
}
