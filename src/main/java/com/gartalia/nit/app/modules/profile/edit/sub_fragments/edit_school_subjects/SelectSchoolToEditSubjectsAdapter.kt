/*
 * Shows each school as a numbered row and reports taps through a callback. updateItem copies an
 * edited school's fields into the matching entry of the list. The adapter keeps the list it was
 * given as `schools`, so in-place edits are visible to any caller reading that list.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments.edit_school_subjects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSelectSchoolToEditSubjectsBinding
import com.gartalia.nit.domain.model.user.UserModel

class SelectSchoolToEditSubjectsAdapter(
    val schools: ArrayList<UserModel.ShortSchoolInfo>,
    private val onSchoolSelected: (UserModel.ShortSchoolInfo) -> Unit,
) :
    RecyclerView.Adapter<SelectSchoolToEditSubjectsAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemSelectSchoolToEditSubjectsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserModel.ShortSchoolInfo, idx: Int) {
            // idx is the zero-based adapter position, so the first row reads "1. " followed by the
            // name.
            binding.schoolName.text = "${idx + 1}. ${item.schoolFullName}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSelectSchoolToEditSubjectsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = schools[position]

        holder.bind(item, position)
        // The listener is set again on every bind, so a recycled holder reports the item it
        // currently shows.
        holder.binding.root.setOnClickListener {
            onSchoolSelected(item)
        }
    }

    override fun getItemCount(): Int {
        return schools.size
    }

    fun updateItem(schoolId: Int, updatedSchoolInfo: UserModel.ShortSchoolInfo) {
        // Only the first school with this id changes, and nothing changes if none matches. Fields
        // are copied into the existing object instead of replacing it.
        schools.find { it.schoolId == schoolId }?.apply {
            subjects.clear()
            subjects.addAll(updatedSchoolInfo.subjects)
            fdsPosition = updatedSchoolInfo.fdsPosition
            isFdsActive = updatedSchoolInfo.isFdsActive
            isGpdActive = updatedSchoolInfo.isGpdActive
            // If the existing positions list is null it stays null. If the update's positions are
            // null, the existing list is emptied.
            positions?.clear()
            positions?.addAll(updatedSchoolInfo.positions ?: arrayListOf())
        }
    }
}
