/*
 * Binds an array of request filter categories to RecyclerView rows, one row per array element, in
 * array order. Each row shows a localized label chosen by matching the category. A click on the
 * row hands that category to the callback given at construction. The adapter keeps no selection
 * state, so the caller decides what happens after a click.
 */
package com.gartalia.nit.app.ui.bottom_sheets.request_filter.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.request_filter.RequestFilterCategory
import com.gartalia.nit.databinding.ItemSelectStudentBinding

class RequestFilterCategorySelectorAdapter(
    private val data: Array<RequestFilterCategory>,
    private val onCategorySelected: (RequestFilterCategory) -> Unit
) : RecyclerView.Adapter<RequestFilterCategorySelectorAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemSelectStudentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSelectStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // Only ALL, CHILD_PARENT, CHILD_SCHOOL and TEACHER_SCHOOL get a label here; any other
        // value sets no text on the row.
        when (item) {
            RequestFilterCategory.ALL -> {
                holder.binding.className.setText(R.string.request_filter_all)
            }
            RequestFilterCategory.CHILD_PARENT -> {
                holder.binding.className.setText(R.string.childParent)
            }
            RequestFilterCategory.CHILD_SCHOOL -> {
                holder.binding.className.setText(R.string.childSchool)
            }
            RequestFilterCategory.TEACHER_SCHOOL -> {
                holder.binding.className.setText(R.string.teacherSchool)
            }
            else -> {}
        }

        // Set on every bind, so a reused holder reports the item it now shows rather than one it
        // showed before.
        holder.itemView.setOnClickListener {
            onCategorySelected.invoke(item)
        }
    }

    override fun getItemCount(): Int = data.size
}
