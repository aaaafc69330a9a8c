/*
 * Shows a fixed list of labelled chips in a RecyclerView. Each holder inflates one chip layout,
 * and bind writes the pair's text and shows the fds view only for FDS or FDG.
 */
package com.gartalia.nit.app.modules.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemProfileChipBinding

class ProfileChipAdapter(
    private val chips: List<Pair<String, ProfileTypeChip>>
) : RecyclerView.Adapter<ProfileChipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileChipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = chips.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chips[position])
    }

    class ViewHolder(val binding: ItemProfileChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<String, ProfileTypeChip>) {
            binding.chipText.setText(item.first)
            when (item.second) {
                // The else branch hides the view again for NONE, so a recycled holder that last
                // showed an FDS or FDG chip does not keep it visible.
                ProfileTypeChip.FDS, ProfileTypeChip.FDG -> binding.fds.isVisible = true
                else -> binding.fds.isGone = true
            }
        }
    }
}
