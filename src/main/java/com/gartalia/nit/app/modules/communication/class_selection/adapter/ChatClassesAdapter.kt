/*
 * Lists chat classes in a RecyclerView, one row per entry of data showing its name, and passes the
 * tapped row's model to onClassSelected. Rows read data directly rather than a copy, so edits to
 * that list need a notify call before rows change.
 */
package com.gartalia.nit.app.modules.communication.class_selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ChatClassSelectorItemBinding
import com.gartalia.nit.domain.model.chat.ChatClassModel
import java.util.ArrayList

class ChatClassesAdapter(
    val data: ArrayList<ChatClassModel>,
    val onClassSelected: (ChatClassModel) -> Unit
) : RecyclerView.Adapter<ChatClassesAdapter.ChatClassesViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the row itself, while parent still supplies
     * the row's layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatClassesViewHolder {
        return ChatClassesViewHolder(
            ChatClassSelectorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChatClassesViewHolder, position: Int) {
        val model = data[position]
        holder.binding.textView23.text = model.name
        // The listener is set again on each bind so a recycled row reports its current model, not
        // the one it showed before.
        holder.binding.root.setOnClickListener {
            onClassSelected(model)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ChatClassesViewHolder(val binding: ChatClassSelectorItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
