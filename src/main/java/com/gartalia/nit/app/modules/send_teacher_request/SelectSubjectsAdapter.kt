/*
 * Shows Subject objects as checkbox rows, with a badge for FDS subjects, and keeps the checked
 * ones in the public selectedItems list. When isSelectAllItemsAddedAsFirstItem is true, items[0]
 * acts as a select-all row. Checking or unchecking it fills or empties the selection and rebinds
 * every row. The other rows add or drop items[0] as the selection becomes complete or incomplete,
 * refreshing row 0. The logic matches SelectItemsAdapter, except that the select-all row is found
 * by its name.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ItemMultipleSelectionBinding
import com.gartalia.nit.domain.model.user.Subject

class SelectSubjectsAdapter(
    private val items : MutableList<Subject>,
    val selectedItems : MutableList<Subject> = mutableListOf(),
    private val isSelectAllItemsAddedAsFirstItem : Boolean = false
): RecyclerView.Adapter<SelectSubjectsAdapter.ViewHolder>() {

    class ViewHolder(val binding : ItemMultipleSelectionBinding): RecyclerView.ViewHolder(binding.root)

    fun setItems(newSubjects: List<Subject>) {
        items.clear()
        items.addAll(newSubjects)
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the checkboxes show the new selection only when rows are next bound.
     */
    fun setSelectedItems(newSelectedItems: List<Subject>) {
        selectedItems.clear()
        selectedItems.addAll(newSelectedItems)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMultipleSelectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Detaching the listener before setting isChecked keeps rebinding, including the
        // notifyItemChanged(0) calls below, from firing a stale listener.
        holder.binding.selectSubjectCheckBox.setOnCheckedChangeListener (null)
        holder.binding.subjectName.text = item.name

        // Rows are recycled, so the badge is cleared explicitly when isFds is false; the drawable
        // goes in the right-hand slot.
        if(item.isFds){
            holder.binding.subjectName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_fds_badge,0)
        }else{
            holder.binding.subjectName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }

        // contains and remove use the Subject's equals, so selectedItems has to hold objects equal
        // to those in items.
        holder.binding.selectSubjectCheckBox.isChecked = selectedItems.contains(item)

        holder.binding.selectSubjectCheckBox.setOnCheckedChangeListener { _, isChecked ->
            // handel select all
         if (isSelectAllItemsAddedAsFirstItem &&  position == 0){
             if(isChecked){
                 selectedItems.clear()
                 selectedItems.addAll(items)
                 notifyDataSetChanged()
             }else{
                 selectedItems.clear()
                 notifyDataSetChanged()
             }
         }
            // other items
            else {
                if(!isChecked){
                    selectedItems.remove(item)
                    // The select-all entry is recognised by its name matching the select_all
                    // resource text. When it is found, it is removed and row 0 rebinds unchecked.
                    if(selectedItems.firstOrNull { it.name == holder.itemView.context.resources.getString(R.string.select_all) } != null && isSelectAllItemsAddedAsFirstItem){
                        selectedItems.removeIf { it.name == holder.itemView.context.resources.getString(R.string.select_all) }
                        notifyItemChanged(0)
                    }
                }else{
                    selectedItems.add(item)
                    // Example: with five items including the select-all row, checking the fourth
                    // real subject brings the list to 4 = 5 - 1, so items[0] is added and row 0
                    // shows as checked.
                    if(selectedItems.size == items.size -1 && isSelectAllItemsAddedAsFirstItem){
                        selectedItems.add(items[0])
                        notifyItemChanged(0)
                    }
                }
            }
        }

        val radius = 10f.toDp(holder.itemView.context)

        // A one-item list takes the position 0 branch, because when stops at the first match.
        when(position){
            0 ->{
                holder.binding.container.setCornerRadii(radius,radius,0f,0f)
                holder.binding.container.setMargins(50,0)
            }
            items.size -1 ->{
                holder.binding.container.setCornerRadii(0f,0f,radius,radius)
                holder.binding.container.setMargins(0,50)
            }
            else ->{
                holder.binding.container.setCornerRadii(0f,0f,0f,0f)
                holder.binding.container.setMargins(0,0)
            }
        }

    }

    override fun getItemCount(): Int {
        return  items.size
    }

}
