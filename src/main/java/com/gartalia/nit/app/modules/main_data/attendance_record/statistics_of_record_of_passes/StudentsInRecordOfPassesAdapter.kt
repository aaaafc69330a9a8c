/*
 * Lists students in a RecyclerView as numbered rows. onBindViewHolder passes each SmallUserInfo
 * with its adapter position to the ViewHolder. The ViewHolder writes the name, then styles or
 * hides an education-form label using the settings of the student's EducationFormType.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemStudentInRecordOfPassesBinding
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.network.dto.response.SmallUserInfo

class StudentsInRecordOfPassesAdapter(
    val students: ArrayList<SmallUserInfo>,
) : RecyclerView.Adapter<StudentsInRecordOfPassesAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemStudentInRecordOfPassesBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(student: SmallUserInfo, position: Int) {
            // Numbering is 1-based from the adapter position, so position 0 for a student with
            // lastName A and firstName B reads "1. A B".
            binding.name.text = (position + 1).toString() + ". " + student.lastName + " " + student.firstName
            setEducationalForm(student)
        }

        private fun setEducationalForm(student: SmallUserInfo) {
            // Visibility is set in both branches because row views are reused. Without the GONE
            // case, a recycled row could still show the label of the student bound before.
            if (student.educationFormType == EducationFormType.NONE) {
                binding.educationalFormLabelContainer.visibility = View.GONE
            } else {
                binding.educationalFormLabelContainer.visibility = View.VISIBLE
                // The background drawable, the label card colour and the label image all come from
                // the same educationFormSettings of the type. The colour is a resource id resolved
                // through the item's context.
                binding.background.setBackgroundResource(student.educationFormType.educationFormSettings.background)
                binding.educationalFormLabelContainer.visibility = View.VISIBLE
                binding.educationalFormLabelContainer.setCardBackgroundColor(
                    itemView.context.getColor(student.educationFormType.educationFormSettings.educationalFormLabelContainerBackgroundColor)
                )
                binding.educationalFormLabelImg.setBackgroundResource(student.educationFormType.educationFormSettings.educationalFormLabelImg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemStudentInRecordOfPassesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(students[position], position)
    }

    override fun getItemCount(): Int = students.size
}
