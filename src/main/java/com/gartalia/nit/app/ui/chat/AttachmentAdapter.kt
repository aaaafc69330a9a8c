/*
 * Shows the files chosen for an outgoing message as a strip of removable items. It works on the
 * caller's own ArrayList, not a copy. The delete button removes the entry in place and reports the
 * remaining count through onFileRemoved.
 */
package com.gartalia.nit.app.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.gartalia.nit.databinding.ChatInoutAttachmentItemBinding
import com.gartalia.nit.domain.model.user.FileInfo

class AttachmentAdapter(
    val data : ArrayList<FileInfo>, private val onFileRemoved : ((Int) -> Unit)
) :
    RecyclerView.Adapter<AttachmentAdapter.ChatInputAttachmentViewHolder>() {
    inner class ChatInputAttachmentViewHolder(val binding: ChatInoutAttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatInputAttachmentViewHolder {
        return ChatInputAttachmentViewHolder(
            ChatInoutAttachmentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChatInputAttachmentViewHolder, position: Int) {
        val item = data[position]
        // Gallery items get a Glide preview loaded from the file itself, while others show the
        // FileInfo's icon resource.
        if(item.isFromGalley) {
            Glide.with(holder.itemView.context).load(item.file).into(holder.binding.attachmentIcon)
        } else {
            holder.binding.attachmentIcon.setImageResource(item.iconResource)

        }

        holder.binding.deleteAttachment.setOnClickListener {
            // The position is read at click time because earlier removals shift rows, which leaves
            // the bound position stale; NO_POSITION means the row is already leaving.
            val pos = holder.absoluteAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            data.removeAt(pos)
            // The count is taken after removal, so deleting the second of three files removes
            // index 1 and reports 2 here.
            onFileRemoved(data.size)
            notifyItemRemoved(pos)

        }
    }

    fun addFile(file : FileInfo) {
        data.add(file)
        notifyItemInserted(data.size - 1)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
