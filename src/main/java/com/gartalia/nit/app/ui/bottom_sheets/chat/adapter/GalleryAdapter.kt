/*
 * Feeds a grid of gallery files, with a camera tile in front, and tracks which files are picked.
 * Adapter position 0 is always the camera tile, so each file sits one position after its data
 * index, and getItemCount adds one for the tile. The selection is kept in selectedItems and
 * matched by fileName. Both clicks and setSelected refuse to add once the set size or
 * currentFileTotal reaches Constants.CHAT_MAX_FILES_COUNT. Every change reports the new selection
 * size through onFileAdded and rebinds rows, so each row's selector icon and blur overlay follow
 * the selection.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.databinding.GalleryItemLayoutBinding
import com.gartalia.nit.domain.model.user.FileInfo
import timber.log.Timber

class GalleryAdapter(val data: ArrayList<FileInfo>, private val onOpenCamera: () -> Unit, private val onFileAdded: (selectionSize: Int) -> Unit): RecyclerView.Adapter<GalleryAdapter.GalleryItemViewHolder>() {
    /**
     * This is set from outside the adapter; once it reaches the cap, unselected tiles are blurred
     * and new picks are refused.
     */
    var currentFileTotal = 0

    inner class GalleryItemViewHolder(val binding: GalleryItemLayoutBinding): RecyclerView.ViewHolder(binding.root)

    private val selectedItems = HashSet<FileInfo>()

    /**
     * Returns the live set itself, so a caller that changes it also changes what the adapter
     * treats as selected.
     */
    fun getSelection(): HashSet<FileInfo> = selectedItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        return GalleryItemViewHolder(GalleryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: GalleryItemViewHolder, position: Int) {
        // we will create a dummy item at position 0 which will be the camera icon
        if (position == 0){
            // we are loading the open camera dummy icon
            Glide.with(holder.itemView.context).clear(holder.binding.imageView15)
            // The Glide clear above stops an earlier image load on this recycled holder from later
            // replacing the camera icon.
            holder.binding.imageView15.setImageResource(R.drawable.ic_open_camera)
            holder.binding.selector.visibility = View.GONE
            holder.binding.blur.visibility = View.GONE
            holder.itemView.setOnClickListener {
                onOpenCamera()
            }
        }
        else{
            // For example, adapter position 3 reads data[2].
            val item = data[position - 1] // to offset the first dummy item
            Glide.with(holder.itemView.context).load(item.file).into(holder.binding.imageView15)
            holder.binding.selector.visibility = View.VISIBLE
            holder.binding.root.setOnClickListener {
                // let's check whether we are selected or not
                if (!isSelected(item)){
                    // selection is limited to 7 files
                    if (selectedItems.size < Constants.CHAT_MAX_FILES_COUNT && currentFileTotal < Constants.CHAT_MAX_FILES_COUNT) {
                        selectedItems.add(item)
                        // let's notify on this change
                        notifyItemChanged(holder.absoluteAdapterPosition)
                    }
                }
                else{
                    // Removal matches by fileName, so the entry goes even if it is a different
                    // FileInfo object with the same name.
                    selectedItems.removeIf {
                        it.fileName == item.fileName
                    }
                    notifyItemChanged(holder.absoluteAdapterPosition)
                }
                // notify the client of the new selection count
                onFileAdded(selectedItems.size)
            }
            if (!isSelected(item)){
                // show not selected icon
                holder.binding.selector.setImageResource(R.drawable.ic_gallery_item_not_selected)
                // Blur marks tiles that can no longer be picked because the total has hit the cap;
                // selected tiles stay unblurred so they can still be tapped to deselect.
                if (currentFileTotal >= Constants.CHAT_MAX_FILES_COUNT){
                    holder.binding.blur.visibility = View.VISIBLE
                }
                else{
                    holder.binding.blur.visibility = View.GONE
                }
            }
            else{
                holder.binding.selector.setImageResource(R.drawable.ic_gallery_item_selected)
                holder.binding.blur.visibility = View.GONE
            }
        }
    }

    fun isSelected(fileInfo: FileInfo): Boolean = selectedItems.any { it.fileName == fileInfo.fileName }
    /**
     * Adds each file whose fileName is not yet selected until the cap is reached, then skips the
     * rest without notice. It reports the size and rebinds every row even if nothing was added.
     * For example, with a cap of 7 and 6 files selected, passing 3 new files adds only the first.
     */
    fun setSelected(files: List<FileInfo>) {
        for (file in files){
            Timber.d("SelectedFile: $file")
            val selected = selectedItems.any { it.fileName == file.fileName }
            if (!selected){
                Timber.d("Adding file to selected")
                // selection is limited to 7 files
                if (selectedItems.size < Constants.CHAT_MAX_FILES_COUNT && currentFileTotal < Constants.CHAT_MAX_FILES_COUNT)
                    selectedItems.add(file)
            }
        }
        onFileAdded(selectedItems.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size + 1 // one for the dummy
}
