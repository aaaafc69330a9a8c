/*
 * Shows a list of teachers, one row each, with the teacher's full name and a nested vertical list
 * of subject names. The list passed to the constructor is stored as given and indexed directly by
 * position. Each bind builds a new subject list and a new MyClassTeacherSubjectAdapter, so a
 * recycled row never keeps the previous teacher's subjects.
 */
package com.gartalia.nit.app.modules.my_class

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemMyClassTeacherBinding
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserModel

class MyClassTeacherAdapter(
    private val teachers: ArrayList<UserModel>,
) : RecyclerView.Adapter<MyClassTeacherAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            ItemMyClassTeacherBinding.inflate(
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
        // The position must lie within teachers, so changes to the list must be reported to the
        // adapter before the next layout.
        holder.bind(teachers[position])
    }

    override fun getItemCount(): Int = teachers.size

    class ViewHolder(
        private val binding: ItemMyClassTeacherBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(teacher: UserModel) {
            binding.userFullName.text = teacher.fullName
            // A fresh list per bind means a teacher with no school entries gets an empty subject
            // list rather than stale data.
            val listOfSubject = arrayListOf<Subject>()
            // Only the subjects of the teacher's first school are shown
            if (teacher.shortSchoolInfos.isNotEmpty()) {
                // Null entries are dropped so that the nested adapter only ever reads names from
                // real Subject objects.
                val subjects = teacher.shortSchoolInfos.first().subjects.filterNotNull()
                listOfSubject.addAll(subjects)
            }
            // A new layout manager and adapter are set on every bind, replacing whatever a
            // recycled holder showed before.
            binding.subjectRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.subjectRecyclerView.adapter = MyClassTeacherSubjectAdapter(listOfSubject)
        }
    }
}
