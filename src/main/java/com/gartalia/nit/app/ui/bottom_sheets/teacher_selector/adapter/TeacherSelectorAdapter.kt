/*
 * Shows a list of users in a RecyclerView and reports the one the user taps through the
 * onTeacherSelected callback. Each row uses the select-student item layout and shows the user's
 * full name.
 */
package com.gartalia.nit.app.ui.bottom_sheets.teacher_selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSelectStudentBinding
import com.gartalia.nit.domain.model.user.UserModel

class TeacherSelectorAdapter(
    private val data: ArrayList<UserModel>,
    private val onTeacherSelected: (teacher: UserModel) -> Unit
) :
    RecyclerView.Adapter<TeacherSelectorAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSelectStudentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemSelectStudentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click listener captures this row's user at bind time, so a recycled holder gets its
        // new user each time it is bound again.
        val teacher = data[position]
        holder.binding.apply {
            className.setText(teacher.fullName)
            root.setOnClickListener {
                onTeacherSelected.invoke(teacher)
            }
        }
    }

    /**
     * The count comes straight from the backing list, so any change to that list needs a notify
     * call before the view reflects it.
     */
    override fun getItemCount() = data.size
}
