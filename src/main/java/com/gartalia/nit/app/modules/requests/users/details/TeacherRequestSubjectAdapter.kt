/*
 * Shows a list of subject names as rows, one row per string in the supplied list, each row
 * inflated from its item layout and filled by setting its single text field.
 */
package com.gartalia.nit.app.modules.requests.users.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemTeacherRequestSubjectBinding

/**
 * The list is read directly on every bind and count, so changes made to it show only after the
 * owner notifies the adapter.
 */
class TeacherRequestSubjectAdapter(private val subjects: ArrayList<String>) :
    RecyclerView.Adapter<TeacherRequestSubjectAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemTeacherRequestSubjectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: String) {
            binding.subjectName.text = subject
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherRequestSubjectBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subjects[position])
    }

    override fun getItemCount(): Int = subjects.size
}
