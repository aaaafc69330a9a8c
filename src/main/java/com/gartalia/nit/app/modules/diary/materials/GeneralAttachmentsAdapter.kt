/*
 * Shows attachments as material rows with their file names and passes download-button taps to the
 * supplied callback. The adapter reads the passed list directly for every bind and count.
 */
package com.gartalia.nit.app.modules.diary.materials

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemMaterialBinding
import com.gartalia.nit.framework.network.dto.GeneralAttachment

import java.util.ArrayList

class GeneralAttachmentsAdapter(
    private val attachments: ArrayList<GeneralAttachment>,
    private val onDownloadButton: (attachment: GeneralAttachment) -> Unit,
) : RecyclerView.Adapter<GeneralAttachmentsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMaterialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(attachment: GeneralAttachment) {
            binding.name.text = attachment.fileName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemMaterialBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = attachments[position]
        holder.bind(attachment)

        // The listener is set on every bind, so a recycled holder reports its current attachment.
        holder.binding.downloadButton.setOnClickListener {
            onDownloadButton(attachment)
        }
    }

    override fun getItemCount() = attachments.size
}
