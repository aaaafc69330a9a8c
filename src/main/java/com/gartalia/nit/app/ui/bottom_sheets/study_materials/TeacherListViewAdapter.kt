/*
 * Lists teachers as numbered, read-only rows with no click handling, each built from the teacher
 * at that position.
 */
package com.gartalia.nit.app.ui.bottom_sheets.study_materials

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemTeacherViewBinding
import com.gartalia.nit.framework.network.dto.response.Teacher

class TeacherListViewAdapter(
    private val teachers: ArrayList<Teacher>
) : RecyclerView.Adapter<TeacherListViewAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTeacherViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTeacherViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = teachers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null last and middle names collapse to empty strings. Present ones carry a leading
        // space, so an absent part leaves no doubled gap.
        val lastName = (teachers[position].lastName == null).let { if (it) "" else " ${teachers[position].lastName}" }
        val middleName = (teachers[position].middleName == null).let { if (it) "" else " ${teachers[position].middleName}" }
        // Position is zero-based, so the first row is numbered 1. For example, lastName Smith,
        // firstName Ann and no middle name give "1. Smith Ann", and without a last name the same
        // row gives "1. Ann".
        holder.binding.name.text = "${position + 1}.$lastName ${teachers[position].firstName}$middleName"
    }
}
