/*
 * Adapter that shows SchoolStaffPosition objects as tappable chips by their description and hands
 * the tapped object back through a callback. The owning view fills `chips` in place and notifies
 * the adapter. Tapping reports the position but does not remove it.
 */
package com.gartalia.nit.app.ui.field_and_chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemChipBinding
import com.gartalia.nit.domain.model.school.SchoolStaffPosition

class SchoolPositionChipAdapter(
    val chips: ArrayList<SchoolStaffPosition>,
    private val deselectItemCallBack: (item: SchoolStaffPosition) -> Unit
) : RecyclerView.Adapter<SchoolPositionChipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = chips.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chip = chips[position]
        holder.bind(chip)
        // The listener captures the bound position object, not the index, so the callback receives
        // the item shown at bind time, and rebinding replaces the listener.
        holder.itemView.setOnClickListener { deselectItemCallBack(chip) }
    }

    class ViewHolder(val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SchoolStaffPosition) {
            // Only the description is shown, so two positions with the same description look
            // identical while remaining separate items.
            binding.nameText.text = item.description
        }
    }
}
