/*
 * Shows id/name pairs as rows in a list, putting only the second element of each pair into the
 * row's text. When a row is tapped, the whole pair goes to the caller's callback. Items are read
 * by position on each bind, and no selection state is kept.
 */
package com.gartalia.nit.app.ui.bottom_sheets.general_selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemSelectStudentBinding

class GeneralSelectorAdapter(
    private val items: ArrayList<Pair<String, String>>,
    private val onItemSelected: (Pair<String, String>) -> Unit
) : RecyclerView.Adapter<GeneralSelectorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectStudentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = items[position]
        holder.binding.className.text = data.second
        // The listener is set again on every bind, so a recycled row reports the pair it shows
        // now, not one it showed before.
        holder.itemView.setOnClickListener {
            onItemSelected.invoke(data)
        }
    }

    inner class ViewHolder(val binding: ItemSelectStudentBinding) : RecyclerView.ViewHolder(binding.root)

}
