/*
 * Lists homework links as underlined names and calls onLinkClicked with the link whose row was
 * tapped. The holder only draws the text, and the adapter attaches the click per position.
 */
package com.gartalia.nit.app.modules.diary

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemLinkDiaryBinding
import com.gartalia.nit.framework.network.dto.response.DiaryHomeWorkLink

class LinkDiaryAdapter(
    private val links: ArrayList<DiaryHomeWorkLink>,
    private val onLinkClicked: (link: DiaryHomeWorkLink) -> Unit,
) : RecyclerView.Adapter<LinkDiaryAdapter.ViewHolder>() {

    class ViewHolder(
        private val binding: ItemLinkDiaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            link: DiaryHomeWorkLink
        ) {
            binding.name.setText(link.name)
            // OR-ing keeps the existing paint flags, so rebinding a recycled row adds nothing new.
            binding.name.paintFlags = binding.name.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLinkDiaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val link = links[position]
        holder.bind(links[position])
        // The listener is reassigned on each bind so that it captures the link at this position
        // instead of the one the recycled row showed before.
        holder.itemView.setOnClickListener {
            onLinkClicked(link)
        }
    }

    override fun getItemCount(): Int {
        return links.size
    }
}
