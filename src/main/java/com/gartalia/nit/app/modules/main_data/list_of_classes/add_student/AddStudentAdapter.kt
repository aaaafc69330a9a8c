/*
 * Offers a single-choice list of students with checkboxes. Callers read the chosen student from
 * selectedItem. Checking a box records that student and unchecks the holder that was checked
 * before. Unchecking clears the selection only if it still points to that student.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.add_student

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSingleSelectionBinding
import com.gartalia.nit.domain.model.user.UserModel

class AddStudentAdapter(
    private val students: ArrayList<UserModel>
) : RecyclerView.Adapter<AddStudentAdapter.ViewHolder>() {

    /**
     * Null when nothing is chosen. It survives view recycling, so bind can restore the check
     * state.
     */
    var selectedItem: UserModel? = null
    private var selectedItemViewHolder: ViewHolder? = null


    class ViewHolder(val binding: ItemSingleSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            student: UserModel,
            deselectItemCallback: (t:UserModel) -> Unit,
            selectedItem: UserModel?,
        ) {

            binding.name.text = student.fullName
            // The listener is attached before isChecked is set below. The bind-time change
            // therefore reports this student, not the student previously bound to the recycled
            // holder.
            binding.selectItemCheckBox.setOnCheckedChangeListener { _, _ ->
                deselectItemCallback(student)
            }
            binding.selectItemCheckBox.isChecked = selectedItem == student

        }

        fun deselectItem() {
            // Unchecking fires the listener, which clears selectedItem only if it is still this
            // holder's student.
            binding.selectItemCheckBox.isChecked = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSingleSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val student = students[position]
        holder.bind(
            student,
            {
                // The callback reads the checkbox state itself, because the listener's arguments
                // are discarded.
                if (holder.binding.selectItemCheckBox.isChecked) {
                    selectedItem = it
                    // The identity check keeps a holder from unchecking itself. For example,
                    // checking B while A's holder is selected sets selectedItem to B and unchecks
                    // A. A's listener then finds selectedItem is not A and leaves it as B.
                    if (selectedItemViewHolder !== holder) selectedItemViewHolder?.deselectItem()
                    selectedItemViewHolder = holder
                } else if (selectedItem == it) {
                    selectedItem = null
                }
            },
            selectedItem,
        )
    }

    override fun getItemCount(): Int {
        return students.size
    }
}
