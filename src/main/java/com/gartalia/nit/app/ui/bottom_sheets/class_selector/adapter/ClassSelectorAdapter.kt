/*
 * Binds each class to a row showing its name and forwards a tap on that row to onClassSelected
 * with the bound class. The adapter reads the given list directly, so rows follow that list's
 * order and size at bind time.
 */
package com.gartalia.nit.app.ui.bottom_sheets.class_selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSelectClassBinding
import com.gartalia.nit.domain.model.school.ClassDataModel

class ClassSelectorAdapter(
    private val data: ArrayList<ClassDataModel>,
    private val onClassSelected: (ClassDataModel) -> Unit
) : RecyclerView.Adapter<ClassSelectorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSelectClassBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val classData = data[position]
        holder.binding.className.text = classData.name
        // The listener is replaced on every bind, so a recycled row reports the class at its
        // current position, not one bound earlier.
        holder.itemView.setOnClickListener {
            onClassSelected(classData)
        }
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder(val binding: ItemSelectClassBinding) : RecyclerView.ViewHolder(binding.root)
}
