/*
 * Adapter that shows plain strings as tappable chips and reports a tap back to its owner. The
 * owner fills `chips` directly and must call a notify method afterwards. A tap does not remove the
 * chip; removal happens only when the owner changes the list.
 */
package com.gartalia.nit.app.ui.field_and_chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemChipBinding

class ChipAdapter(
    val chips: ArrayList<String>,
    private val deselectItemCallBack: (item: String) -> Unit
) : RecyclerView.Adapter<ChipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = chips.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chip = chips[position]
        holder.bind(chip)
        // The listener captures the string bound at this moment, and it is reset on every bind, so
        // a recycled holder never reports a previous item.
        holder.itemView.setOnClickListener { deselectItemCallBack(chip) }
    }

    class ViewHolder(val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            binding.nameText.text = item
        }
    }
}
