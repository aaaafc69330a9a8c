/*
 * Binds user rows for chat creation in one of two modes, fixed when the adapter is built. In
 * personal mode the checkbox is hidden, and tapping a row passes its user to onCreatePersonalChat.
 * In group mode the checkbox adds or removes the user in selectedPeople. The caller supplies that
 * set and the adapter changes it in place, reporting each new size through onListUpdate.
 * setSelection and getSelection work on that same set, so the caller and the adapter share one
 * live selection.
 */
package com.gartalia.nit.app.modules.communication.create_chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemUserInCreateChatBinding
import com.gartalia.nit.domain.model.user.UserModel

class CreateChatUserAdapter(
    private val isPersonalChat: Boolean,
    private val data: List<UserModel>,
    private val onListUpdate: (Int) -> Unit,
    private val selectedPeople: HashSet<UserModel>,
    private val onCreatePersonalChat: (UserModel) -> Unit
) : RecyclerView.Adapter<CreateChatUserAdapter.CreateChatUserItemHolder>() {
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
            userNameTxt.text = model.lastName + " " + model.firstName
            userRoleTxt.text = model.getTypeText(holder.itemView.context)

            // The listener is cleared first because a recycled holder still carries the listener
            // from a previous user. Without this, restoring isChecked on the next line would fire
            // that old listener and add or remove the wrong user.
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            // Membership is checked with the set's own equality, but unchecking below removes
            // every entry whose id matches.
            holder.binding.checkBox.isChecked = selectedPeople.contains(model)

            if (isPersonalChat) {
                holder.binding.checkBox.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    onCreatePersonalChat(model)
                }
            } else {
                holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked)
                        selectedPeople.add(model)
                    else
                        selectedPeople.removeIf { it.id == model.id }

                    // Reports the set size after the change, for example 3 after checking a third
                    // user.
                    onListUpdate(selectedPeople.size)
                }
            }
        }

    }

    /**
     * Adds to the existing set rather than replacing it, and does not notify the adapter, so rows
     * already bound keep their shown state until they are bound again.
     */
    fun setSelection(selection: HashSet<UserModel>) {
        selectedPeople.addAll(selection)
    }

    fun getSelection(): HashSet<UserModel> {
        return selectedPeople
    }

    override fun getItemCount() = data.size
}
