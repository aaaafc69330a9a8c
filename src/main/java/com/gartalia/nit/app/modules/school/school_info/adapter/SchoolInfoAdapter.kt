/*
 * Shows a list of title and text pairs as RecyclerView rows, one row per pair, with the pair's
 * first value as the title and its second as the text. A dark-background flag turns both texts
 * white and fades the divider. The divider is hidden on the last row only, so it appears only
 * between rows.
 */
package com.gartalia.nit.app.modules.school.school_info.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSchoolInfoBinding

class SchoolInfoAdapter(
    val data: List<Pair<String, String?>>,
    val isDarkBackground:Boolean = false
) : RecyclerView.Adapter<SchoolInfoAdapter.SchoolInfoViewHolder>() {

    inner class SchoolInfoViewHolder(
        val binding: ItemSchoolInfoBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolInfoViewHolder {
        return SchoolInfoViewHolder(
            ItemSchoolInfoBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: SchoolInfoViewHolder, position: Int) {
        val item = data[position]
        if (isDarkBackground) {
            holder.binding.title.setTextColor(Color.WHITE)
            holder.binding.text.setTextColor(Color.WHITE)
            // Drawable alpha runs from 0 to 255, so 40 leaves the divider faint. Nothing here
            // resets the colour or alpha when the flag is false.
            holder.binding.divider.background.alpha = 40
        }
        holder.binding.title.text = item.first
        holder.binding.text.text = item.second
        // With three items, position 2 gives 3 == size, so that row's divider is hidden.
        if ((position + 1) == data.size) {
            holder.binding.divider.visibility = View.GONE
        } else {
            // Holders are recycled, so a holder that last showed the final row must have its
            // divider shown again.
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
