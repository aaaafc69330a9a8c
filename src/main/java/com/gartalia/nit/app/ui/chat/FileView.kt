/*
 * Displays a non-media attachment as an icon, a name and a size, all set once at construction;
 * FileHelper.humanReadableByteCountBin turns the raw byte count into readable text.
 */
package com.gartalia.nit.app.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.databinding.ChatFileItemBinding

class FileView(
    context: Context,
    private val iconResource: Int,
    fileName: String?,
    fileSize: Long
) : FrameLayout(context) {
    private val binding = ChatFileItemBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        binding.imageView16.setImageResource(iconResource)
        binding.fileName.text = fileName
        binding.fileSize.text = FileHelper.humanReadableByteCountBin(fileSize)
    }
}
