/*
 * Adapter that shows Subject objects as tappable chips by name, adds a small trailing icon when
 * isFds is set, and reports the tapped subject through a callback. The owner fills `chips` in
 * place and notifies the adapter. A tap does not remove the chip.
 */
package com.gartalia.nit.app.ui.field_and_chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemChipBinding
import com.gartalia.nit.domain.model.user.Subject

class SubjectChipAdapter(
    val chips: ArrayList<Subject>,
    private val deselectItemCallBack: (item: Subject) -> Unit
) : RecyclerView.Adapter<SubjectChipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = chips.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chip = chips[position]
        holder.bind(chip)
        // Captures the subject bound here, so a tap reports that object even after the list is
        // reordered, until the next rebind.
        holder.itemView.setOnClickListener { deselectItemCallBack(chip) }
    }

    class ViewHolder(val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Subject) {
            binding.nameText.text = item.name
            // Both branches set the end drawable because holders are recycled; without the reset,
            // a holder that once showed a subject with isFds could keep its icon for one without
            // it.
            if (item.isFds) {
                // The four arguments are start, top, end and bottom, so the icon appears after the
                // name text.
                binding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_fds_small, 0)
            } else {
                binding.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }
}
