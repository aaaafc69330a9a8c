/*
 * Shows competences in a RecyclerView, and each row gives the name, the full name and a 1-based
 * index. The adapter keeps the caller's list itself, not a copy. So callers first add new items to
 * that list, then call notifyNewDataAppended with those items so that only the added range is
 * redrawn. Calling clear empties the shared list and refreshes every row.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.competences

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.CompetenceListItemBinding
import com.gartalia.nit.framework.network.dto.response.CompetenceResponse

class CompetenceAdapter(private val data: ArrayList<CompetenceResponse>) :
    RecyclerView.Adapter<CompetenceAdapter.CompetenceViewHolder>() {
    inner class CompetenceViewHolder(val binding: CompetenceListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetenceViewHolder {
        return CompetenceViewHolder(
            CompetenceListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: CompetenceViewHolder, position: Int) {
        data[position].let {
            holder.binding.nameText.text = it.name
            holder.binding.fullNameText.text = it.fullName
            // The index shown is position + 1, so the first row shows "1".
            holder.binding.itemNumber.text = (position + 1).toString()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun notifyNewDataAppended(newData: ArrayList<CompetenceResponse>) {
        // For example, if the list grows from 10 to 15 with 5 new items, positions 10 to 14 are
        // reported as inserted. The items must already be in data before this call.
        notifyItemRangeInserted(data.size - newData.size, newData.size)
    }

    fun clear() {
        data.clear()
        // A full refresh is used because every row has been removed at once.
        notifyDataSetChanged()
    }
}
