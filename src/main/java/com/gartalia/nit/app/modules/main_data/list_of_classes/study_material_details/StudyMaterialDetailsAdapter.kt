/*
 * Lists the files of one group, showing each file's name with a download button and a delete
 * button that is visible only when isCurrentTeacher is true. Clicks are not handled here: both
 * buttons pass the row's Attachment to the callbacks given by the parent adapter.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemStudyMaterialFileBinding
import com.gartalia.nit.framework.network.dto.response.Attachment

class StudyMaterialDetailsAdapter(
    private val files: ArrayList<Attachment>,
    private val isCurrentTeacher: Boolean,
    private val onDownloadClicked: (Attachment) -> Unit,
    private val onDeleteClicked: (Attachment) -> Unit,
) : RecyclerView.Adapter<StudyMaterialDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemStudyMaterialFileBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(file: Attachment, isCurrentTeacher: Boolean): Unit = with (binding) {
            name.text = file.fileName
            deleteButton.apply {
                if (isCurrentTeacher) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemStudyMaterialFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder reports the attachment now at
     * this position, not the one it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currMaterial = files[position]
        holder.bind(currMaterial, isCurrentTeacher)
        holder.binding.downloadButton.setOnClickListener {
            onDownloadClicked(currMaterial)
        }
        holder.binding.deleteButton.setOnClickListener {
            onDeleteClicked(currMaterial)
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
