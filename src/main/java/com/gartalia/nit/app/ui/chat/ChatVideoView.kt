/*
 * Displays one chat video attachment: at construction, Glide loads the FileInfo's path into the
 * inflated video view and shows the loading-image drawable instead if that load fails.
 */
package com.gartalia.nit.app.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ChatVideoItemBinding
import com.gartalia.nit.domain.model.user.FileInfo

class ChatVideoView(
    context: Context,
    file: FileInfo
) : FrameLayout(context) {
    private val binding  =  ChatVideoItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        Glide.with(context).load(file.path).error(
            R.drawable.ic_loading_image
        )
            .into(binding.video)
    }
}
