/*
 * Shows a fixed list of FileInfo entries as rows with name, icon, creation time, and size. A tap
 * on a row goes to the registered IncludedFileActionListener, and images and other files take
 * different callbacks. The list is given at construction and getItemCount reads it directly.
 */
package com.gartalia.nit.app.modules.communication.chat_info.sub_frames.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.databinding.ItemChatIncludedFileBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeServiceImpl

class ChatIncludedFilesAdapter(
    val data: List<FileInfo>,
) : RecyclerView.Adapter<ChatIncludedFilesAdapter.ChatIncludedFileViewHolder>() {

    /**
     * Stays null until setMessageActionListener is called, so taps before then are ignored through
     * the safe calls.
     */
    private var messageActionListener: IncludedFileActionListener? = null

    fun setMessageActionListener(listener: IncludedFileActionListener) {
        messageActionListener = listener
    }

    private val timeService = TimeServiceImpl()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatIncludedFileViewHolder {

        val binding =
            ItemChatIncludedFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatIncludedFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatIncludedFileViewHolder, position: Int) {

        val fileInfo = data[position]
        holder.binding.fileName.text = fileInfo.fileName
        holder.binding.imageView16.setImageResource(fileInfo.iconResource)

        fileInfo.createAt?.let {
            // Takes a timestamp in ISO-style UTC form with milliseconds and keeps only hours and
            // minutes in HH:mm form.
            holder.binding.fileTime.text = timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm", fileInfo.createAt
            )
        }
        holder.binding.fileSize.text =
            FileHelper.humanReadableByteCountBin(fileInfo.size)
        holder.binding.root.setOnClickListener {
            // Images also pass the bound adapter position, so the listener can locate the image
            // within this list.
            if (fileInfo.isImage) {
                messageActionListener?.onOpenImage(fileInfo, position)
            } else {
                messageActionListener?.onOpenFile(fileInfo)
            }
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    inner class ChatIncludedFileViewHolder(val binding: ItemChatIncludedFileBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(file: FileInfo) {
            messageActionListener?.onOpenFile(file)
        }
    }

    /**
     * Implemented by the screen hosting the list. It is the only route by which a row tap leaves
     * this adapter.
     */
    interface IncludedFileActionListener {
        fun onOpenImage(fileInfo: FileInfo, position: Int)
        fun onOpenFile(fileInfo: FileInfo)
    }
}
