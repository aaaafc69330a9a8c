/*
 * Shows homework links as underlined names and hands every action back through callbacks. Tapping
 * the name passes the URL, and the edit and delete buttons pass the link with its position. The
 * adapter never changes data itself, so the caller has to edit the list and notify the adapter.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemHomeworkLinkBinding
import com.gartalia.nit.domain.model.school.HomeworkTaskModel

class LinksAdapter(
    val data: ArrayList<HomeworkTaskModel.HomeWorkLink>,
    private val onOpenLink: (String) -> Unit,
    private val onEdit: (HomeworkTaskModel.HomeWorkLink, Int) -> Unit,
    private val onDelete: (HomeworkTaskModel.HomeWorkLink, Int) -> Unit,
) : RecyclerView.Adapter<LinksAdapter.LinksViewHolder>() {

    inner class LinksViewHolder(val binding: ItemHomeworkLinkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinksViewHolder {
        val binding = ItemHomeworkLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinksViewHolder, position: Int) {
        val link = data[position]

        val linkString = SpannableString(link.name)
        // The underline covers the whole name, from index 0 to its length, with flags 0.
        linkString.setSpan(UnderlineSpan(), 0, linkString.length, 0)
        holder.binding.linkName.text = linkString

        holder.binding.apply {
            linkName.setOnClickListener {
                onOpenLink.invoke(link.url)
            }

            btnDeleteLink.setOnClickListener {
                // The link object is captured at bind, but the position is read when the button is
                // clicked. That position reflects rows added or removed since then.
                onDelete.invoke(link, holder.absoluteAdapterPosition)
            }

            btnEditLink.setOnClickListener {
                onEdit.invoke(link, holder.absoluteAdapterPosition)
            }
        }
    }

    override fun getItemCount() = data.size
}
