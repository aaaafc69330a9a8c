/*
 * Shows one attachment's file name and hands the FileInfo back through onDownload when the item is
 * tapped.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.databinding.HomeworkAttachmentItemBinding
import com.gartalia.nit.domain.model.user.FileInfo

class HomeworkAttachmentItem(
    context: Context,
    item: FileInfo,
    onDownload: (FileInfo) -> Unit,
) : ConstraintLayout(context) {
    private val binding =
        HomeworkAttachmentItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.documentName.text = item.fileName
        // The whole root view is the tap target, and it always passes the same item it was built
        // with.
        binding.root.setOnClickListener {
            onDownload.invoke(item)
        }
    }
}
