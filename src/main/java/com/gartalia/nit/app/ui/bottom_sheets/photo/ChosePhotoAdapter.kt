/*
 * Shows a horizontal strip whose first tile opens the camera and whose remaining tiles are gallery
 * thumbnails loaded with Glide. Each gallery tile is backed by one entry in data, and clicks go to
 * onOpenCamera or to onSelected with that entry.
 */
package com.gartalia.nit.app.ui.bottom_sheets.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.databinding.GalleryItemLayoutBinding
import com.gartalia.nit.domain.model.user.FileInfo

class ChosePhotoAdapter(
    val data: ArrayList<FileInfo>,
    private val onOpenCamera: () -> Unit,
    private val onSelected: (FileInfo) -> Unit,
) : RecyclerView.Adapter<ChosePhotoAdapter.GalleryItemViewHolder>() {

    inner class GalleryItemViewHolder(val binding: GalleryItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemViewHolder {
        return GalleryItemViewHolder(
            GalleryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    // Position 0 is the camera item, so gallery items are shifted by one.
    override fun onBindViewHolder(holder: GalleryItemViewHolder, position: Int) {
        if (position != 0) {
            // Position 3 binds data[2]. Holders are recycled, so each branch sets the image and
            // click listener again rather than relying on the previous binding.
            val item = data[position - 1]
            Glide
                .with(holder.itemView.context)
                .load(item.file)
                .into(holder.binding.imageView15)

            holder.binding.selector.isVisible = false
            holder.binding.root.setOnClickListener {
                onSelected(item)
            }
        } else {
            holder.binding.imageView15.setImageResource(R.drawable.ic_open_camera)
            holder.binding.selector.isVisible = false
            holder.itemView.setOnClickListener {
                onOpenCamera()
            }
        }
    }

    /**
     * The extra item is the camera tile, so an empty data list still shows one tile.
     */
    override fun getItemCount() = data.size + 1
}
