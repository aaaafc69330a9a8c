/*
 * Shows strings as checkbox rows and keeps the checked ones in the public selectedItems list. When
 * isSelectAllItemsAddedAsFirstItem is true, items[0] acts as a select-all row: checking or
 * unchecking it fills or empties selectedItems and rebinds every row. The other rows add items[0]
 * to the list or drop it as the selection becomes complete or incomplete, then refresh row 0.
 * setItems and setSelectedItems replace list contents in place.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ItemMultipleSelectionBinding

class SelectItemsAdapter(
    private val items : ArrayList<String>,
    val selectedItems : ArrayList<String> = arrayListOf(),
    private val isSelectAllItemsAddedAsFirstItem : Boolean = false
): RecyclerView.Adapter<SelectItemsAdapter.ViewHolder>() {

    class ViewHolder(val binding : ItemMultipleSelectionBinding): RecyclerView.ViewHolder(binding.root)

    fun setItems(newSubjects: ArrayList<String>) {
        items.clear()
        items.addAll(newSubjects)
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the checkboxes show the new selection only when rows are next bound.
     */
    fun setSelectedItems(newSelectedItems: ArrayList<String>) {
        selectedItems.clear()
        selectedItems.addAll(newSelectedItems)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMultipleSelectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val radius = 10f.toDp(holder.itemView.context)


        // Detaching the listener before setting isChecked keeps rebinding from firing it; this
        // also lets notifyItemChanged(0) uncheck the select-all row without its listener clearing
        // the whole selection.
        holder.binding.selectSubjectCheckBox.setOnCheckedChangeListener (null)
        holder.binding.subjectName.text = item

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
                if(isChecked){
                    selectedItems.add(item)
                    // Example: items = [select all, A, B, C]. Once A, B and C are checked, the
                    // list holds 3 = 4 - 1 entries, so items[0] is appended and row 0 rebinds as
                    // checked.
                    if(selectedItems.size == items.size -1 && isSelectAllItemsAddedAsFirstItem){
                        selectedItems.add(items[0])
                        notifyItemChanged(0)
                    }
                }else{
                    selectedItems.remove(item)
                    // Matches against the select_all resource text, so this finds the select-all
                    // row only when items[0] holds exactly that string.
                    if(selectedItems.contains(holder.itemView.context.resources.getString(R.string.select_all)) && isSelectAllItemsAddedAsFirstItem){
                        selectedItems.remove(holder.itemView.context.resources.getString(R.string.select_all))
                        notifyItemChanged(0)
                    }
                }
            }
        }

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
