/*
 * Lists one group's classes, each item showing the class name. Tapping an item reports its class
 * through the selection callback. The delete button is shown and wired only when the flag is set.
 * Items appear in the list's own order, which ClassRawAdapter has already sorted by letter.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemClassBinding
import com.gartalia.nit.domain.model.school.ClassDataModel

class ClassesAdapter(
    private val classes: ArrayList<ClassDataModel>,
    private val shouldShowDeleteButton: Boolean,
    private val onDeleteClassClicked: (ClassDataModel) -> Unit,
    private val onClassSelectedClicked: (ClassDataModel) -> Unit
) :
    RecyclerView.Adapter<ClassesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemClassBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            classData: ClassDataModel,
            shouldShowDeleteButton: Boolean,
            onDeleteClassClicked: (ClassDataModel) -> Unit,
            onClassSelectedClicked: (ClassDataModel) -> Unit
        ) {
            binding.className.text = classData.name.toString()
            binding.root.setOnClickListener {
                onClassSelectedClicked.invoke(classData)
            }
            // Holders are recycled, so both branches set the visibility and the listener. Without
            // this, a reused view could keep the previous item's button state or delete the wrong
            // class.
            if (shouldShowDeleteButton) {
                binding.deleteButton.visibility = View.VISIBLE
                binding.deleteButton.setOnClickListener {
                    onDeleteClassClicked.invoke(classData)
                }
            } else {
                binding.deleteButton.visibility = View.GONE
                // The no-op listener replaces any earlier one, so a hidden button no longer holds
                // the previously bound class.
                binding.deleteButton.setOnClickListener { }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemClassBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The position indexes the list directly, so the list must not change size without notifying
     * this adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            classes[position],
            shouldShowDeleteButton,
            onDeleteClassClicked,
            onClassSelectedClicked
        )
    }

    override fun getItemCount(): Int {
        return classes.size
    }
}
