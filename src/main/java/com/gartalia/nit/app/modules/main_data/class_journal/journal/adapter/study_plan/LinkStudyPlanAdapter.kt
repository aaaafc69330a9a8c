/*
 * Shows a homework entry's links as a RecyclerView list, one row per link, with the link's name as
 * its text. Clicking a row passes that row's link to the callback given to the constructor.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.study_plan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemLinkInStudyPlanBinding
import com.gartalia.nit.domain.model.school.HomeworkTaskModel

class LinkStudyPlanAdapter(
    private val links: ArrayList<HomeworkTaskModel.HomeWorkLink>,
    private val onLinkClicked: (HomeworkTaskModel.HomeWorkLink) -> Unit
) :
    RecyclerView.Adapter<LinkStudyPlanAdapter.ViewHolder>() {


    class ViewHolder(val binding: ItemLinkInStudyPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(link: HomeworkTaskModel.HomeWorkLink) {
            binding.text.text = link.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemLinkInStudyPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val link = links[position]
        holder.bind(link)
        // The listener is set on every bind, so a recycled row reports the link it shows now
        // rather than one from an earlier position.
        holder.binding.root.setOnClickListener { onLinkClicked(link) }
    }

    override fun getItemCount(): Int {
        return links.size
    }
}
