/*
 * Shows chat classes as tappable rows in a RecyclerView, putting each entry's name into myClassTxt
 * and handing the tapped entry to onClassSelected. It reads the data list by position without
 * copying it, so changes to that list need a notify call.
 */
package com.gartalia.nit.app.modules.communication.class_selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ButtonMyClassLayoutBinding
import com.gartalia.nit.domain.model.chat.ChatClassModel
import java.util.ArrayList

class MyClassesAdapter(
    val data: ArrayList<ChatClassModel>,
    val onClassSelected: (ChatClassModel) -> Unit
) : RecyclerView.Adapter<MyClassesAdapter.ChatClassesViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatClassesViewHolder {
        return ChatClassesViewHolder(
            ButtonMyClassLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChatClassesViewHolder, position: Int) {
        val model = data[position]
        holder.binding.myClassTxt.text = model.name
        // Rebinding replaces the listener, so a recycled row reports the model it now shows rather
        // than an earlier one.
        holder.binding.root.setOnClickListener {
            onClassSelected(model)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ChatClassesViewHolder(val binding: ButtonMyClassLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
