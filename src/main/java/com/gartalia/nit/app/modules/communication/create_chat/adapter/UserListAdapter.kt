/*
 * Shows a read-only list of users in the same row layout used for chat selection. The checkbox is
 * always hidden and rows have no click handling.
 */
package com.gartalia.nit.app.modules.communication.create_chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemUserInCreateChatBinding
import com.gartalia.nit.domain.model.user.UserModel

class UserListAdapter(
    private val data: List<UserModel>
) : RecyclerView.Adapter<UserListAdapter.CreateChatUserItemHolder>() {
    inner class CreateChatUserItemHolder(val binding: ItemUserInCreateChatBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateChatUserItemHolder {
        return CreateChatUserItemHolder(
            ItemUserInCreateChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: CreateChatUserItemHolder,
        position: Int
    ) {
        val model = data[position]
        with(holder.binding) {
            chatImage.setImage(
                model.profileImage,
                model.initials,
                R.drawable.chat_image_bg_direct_chat
            )
            // The name is written as last name, one space, then first name, the same as in
            // CreateChatUserAdapter.
            userNameTxt.text = model.lastName + " " + model.firstName
            userRoleTxt.text = model.getTypeText(holder.itemView.context)
            // Hidden on every bind, so no row, including a recycled one, ever shows the layout's
            // checkbox.
            checkBox.visibility = View.GONE
        }
    }

    override fun getItemCount() = data.size
}
