/*
 * Shows subject names as a simple list, one text row per Subject. It is created with a ready list
 * inside each teacher row of MyClassTeacherAdapter. The stored list is read directly by position,
 * and only the name field reaches the view.
 */
package com.gartalia.nit.app.modules.my_class

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemMyClassTeacherSubjectBinding
import com.gartalia.nit.domain.model.user.Subject

class MyClassTeacherSubjectAdapter(
    private val subjects: ArrayList<Subject>,
) : RecyclerView.Adapter<MyClassTeacherSubjectAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemMyClassTeacherSubjectBinding.inflate(
                LayoutInflater.from(
                    parent.context,
                ),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // Only the name is passed on, so the holder stays independent of the Subject type.
        holder.bind(subjects[position].name)
    }

    /**
     * An empty list gives zero rows, which is what a teacher without subjects produces.
     */
    override fun getItemCount(): Int = subjects.size

    class ViewHolder(
        private val binding: ItemMyClassTeacherSubjectBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(subject: String) {
            binding.name.text = subject
        }
    }
}
