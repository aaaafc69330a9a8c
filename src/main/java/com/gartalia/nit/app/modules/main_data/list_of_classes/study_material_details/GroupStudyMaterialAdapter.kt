/*
 * Renders one row per group of study materials, showing the group name, its main teacher, a "+N"
 * badge for extra teachers and the group's files in a nested list built by
 * StudyMaterialDetailsAdapter. Clicks are not handled here: each one is passed out through a
 * constructor callback, carrying the group id, an Attachment or the teacher list. userId decides
 * what the viewer may do. Upload appears when they are anywhere in the group's teachers list,
 * while delete buttons in the nested list appear only when they are the group's main teacher.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemGroupStudyMaterialsBinding
import com.gartalia.nit.framework.network.dto.response.Attachment
import com.gartalia.nit.framework.network.dto.response.GroupAttachments
import com.gartalia.nit.framework.network.dto.response.Teacher

/**
 * groupAttachments is indexed directly by adapter position, so its size is the row count.
 */
class GroupStudyMaterialAdapter(
    private val groupAttachments: ArrayList<GroupAttachments>,
    private val userId: String,
    private val onUploadStudyMaterialClicked: (String) -> Unit,
    private val onDownloadStudyMaterialClicked: (Attachment) -> Unit,
    private val onDeleteClicked: (Attachment) -> Unit,
    private val onOpenTeacherListClicked: (ArrayList<Teacher>) -> Unit,
) : RecyclerView.Adapter<GroupStudyMaterialAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemGroupStudyMaterialsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemGroupStudyMaterialsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with (holder.binding) {
        val currGroup = groupAttachments[position]

        groupName.text = root.context.resources.getString(R.string.group_number, currGroup.groupName)

        val mainTeacher = currGroup.teacher

        // The badge counts teachers beyond the first: with three teachers in the list it reads
        // "+2"; with one or none it is hidden.
        if (currGroup.teachers.size > 1) {
            amountOfTeachers.visibility = View.VISIBLE
            amountOfTeachers.text = "+" + (currGroup.teachers.size - 1)
        } else {
            amountOfTeachers.visibility = View.GONE
        }

        amountOfTeachers.setOnClickListener {
            onOpenTeacherListClicked(currGroup.teachers)
        }

        // A missing name part, or a missing main teacher, becomes an empty string, so the
        // separating spaces stay in the text.
        teacherName.text = "${mainTeacher?.lastName ?: ""} ${mainTeacher?.firstName ?: ""} ${mainTeacher?.middleName ?: ""}"

        // Matches the viewer against every teacher of the group, not only the main one, to decide
        // whether uploading is offered.
        val isCurrentTeacher = currGroup.teachers.find { it.id == userId }

        if (isCurrentTeacher != null) {
            uploadView.visibility = View.VISIBLE
            uploadButtonBtn.setOnClickListener { onUploadStudyMaterialClicked(currGroup.groupId) }
        } else {
            uploadView.visibility = View.GONE
        }

        if (currGroup.attachments.isEmpty()) {
            fileContainer.visibility = View.GONE
            emptyViewContainer.visibility = View.VISIBLE
        } else {
            fileContainer.visibility = View.VISIBLE
            emptyViewContainer.visibility = View.GONE

            // A fresh inner adapter is built on each bind, and delete rights are granted only when
            // the main teacher's id equals userId.
            fileRecyclerView.adapter = StudyMaterialDetailsAdapter(
                currGroup.attachments,
                currGroup.teacher?.id == userId,
                onDownloadStudyMaterialClicked,
                onDeleteClicked,
            )
            // Nested inside the outer list, so it must not scroll on its own
            fileRecyclerView.layoutManager = object : LinearLayoutManager(root.context) {
                override fun canScrollVertically(): Boolean = false
            }
        }


    }

    override fun getItemCount(): Int {
        return groupAttachments.size
    }
}
