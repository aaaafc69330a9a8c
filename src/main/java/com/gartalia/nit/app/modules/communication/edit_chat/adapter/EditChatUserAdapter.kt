package com.gartalia.nit.app.modules.communication.edit_chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemUserInCreateChatBinding
import com.gartalia.nit.domain.model.user.UserModel

class EditChatUserAdapter(
    private val data: List<UserModel>,
    private val onListUpdate: (selectedCount: Int) -> Unit,
) : RecyclerView.Adapter<EditChatUserAdapter.CreateChatUserItemHolder>() {

    /**
     * Membership checks rely on UserModel equality and hashing, while unchecking matches by id
     * instead.
     */
    private val selectedPeople = HashSet<UserModel>()

    // Ids of users passed to setSelection; only these rows are locked
    private val lockedIds = HashSet<String>()

    inner class CreateChatUserItemHolder(val binding: ItemUserInCreateChatBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreateChatUserItemHolder {
        val binding = ItemUserInCreateChatBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CreateChatUserItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CreateChatUserItemHolder, position: Int) {
        val model = data[position]
        holder.binding.chatImage.setImage(
            imageUrl = model.profileImage,
            initials = model.initials,
            backgroundRes = R.drawable.chat_image_bg_direct_chat,
        )
        holder.binding.userNameTxt.text = "${model.lastName} ${model.firstName}"
        holder.binding.userRoleTxt.text = model.getTypeText(holder.itemView.context)

        // A recycled holder must not report state changes for the user it was bound to before
        holder.binding.checkBox.setOnCheckedChangeListener(null)

        // Selected users are shown checked; users passed to setSelection are also locked
        if (selectedPeople.contains(model)) {
            holder.binding.checkBox.isChecked = true
            holder.binding.checkBox.isEnabled = !lockedIds.contains(model.id)
        } else {
            holder.binding.checkBox.isChecked = false
            holder.binding.checkBox.isEnabled = true
        }

        // Checking a box adds the user and leaves the box enabled, also after the next bind.
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                selectedPeople.add(model)
            } else {
                // Removal matches by id, so it finds the stored user even if this model differs in
                // other fields.
                selectedPeople.removeIf { it.id == model.id }
            }

            onListUpdate(selectedPeople.size)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The live set is returned, not a copy, so callers see later changes and can alter the
     * adapter's selection.
     */
    fun getSelection(): HashSet<UserModel> = selectedPeople

    /**
     * This only adds and never clears. It neither notifies the adapter nor calls onListUpdate, so
     * rows already bound keep their old state until rebound.
     */
    fun setSelection(presentUsersIds: List<String>) {
        lockedIds.addAll(presentUsersIds)
        for (model in data) {
            if(presentUsersIds.contains(model.id)) {
                selectedPeople.add(model)
            }
        }
    }

}
