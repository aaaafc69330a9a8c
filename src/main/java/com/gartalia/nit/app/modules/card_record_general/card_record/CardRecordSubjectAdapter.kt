/*
 * Shows the subject of each FinalMark as one RecyclerView row, reading the subjects list by
 * position on each bind. CardRecordMarkAdapter also reads a FinalMark list by position, so subject
 * rows and mark rows line up only when both lists hold the same items in the same order.
 */
package com.gartalia.nit.app.modules.card_record_general.card_record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSubjectInCardRecordBinding
import com.gartalia.nit.framework.network.dto.response.FinalMark
import java.util.ArrayList

class CardRecordSubjectAdapter(val subjects: ArrayList<FinalMark>) :
    RecyclerView.Adapter<CardRecordSubjectAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemSubjectInCardRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mark: FinalMark) {
            binding.name.text = mark.subject
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSubjectInCardRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subjects[position])
    }

    override fun getItemCount(): Int  = subjects.size
}
