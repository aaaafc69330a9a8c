/*
 * Lists attached files by name and lets the user remove each one. It edits the caller's list in
 * place: addData appends and the delete button removes, each followed by the matching notify call
 * so only the changed row updates. After a removal, onDataUpdate gets the new list size.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.HomeworkAdditionalMaterialItemBinding
import com.gartalia.nit.domain.model.user.FileInfo

class FilesAdapter(val data: MutableList<FileInfo>, private val onDataUpdate: (Int) -> Unit) :
    RecyclerView.Adapter<FilesAdapter.FileItemViewHolder>() {

    inner class FileItemViewHolder(val binding: HomeworkAdditionalMaterialItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItemViewHolder {
        val binding = HomeworkAdditionalMaterialItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FileItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileItemViewHolder, position: Int) {
        val file = data[position]
        holder.binding.documentName.text = file.fileName

        holder.binding.deleteAttachmentBtn.setOnClickListener {
            // The position is read at click time, not taken from bind, because earlier removals
            // shift rows. NO_POSITION means the row has no current adapter position, so the click
            // is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            data.removeAt(pos)
            notifyItemRemoved(pos)
            onDataUpdate.invoke(data.size)
        }
    }

    override fun getItemCount() = data.size

    fun addData(file: FileInfo) {
        data.add(file)
        notifyItemInserted(data.size - 1)
    }
}
