/*
 * Shows a list of strings as checkbox rows where one pick is kept at a time, and reports each new
 * pick through selectItemCallBack. onBindViewHolder fills a row, wires its checkbox and records in
 * selectedItemViewHolder the row that now shows selectedItem. Checking another row updates
 * selectedItem, calls back, and unchecks the recorded row through deselectItem, so the two fields
 * are the state every row's listener shares.
 */
package com.gartalia.nit.app.modules.send_teacher_request

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ItemSingleSelectionForRequestTeacherSectionBinding

class SelectItemAdapter(
    private val items : ArrayList<String>,
    private var selectedItem : String,
    private val selectItemCallBack : (String) -> Unit
): RecyclerView.Adapter<SelectItemAdapter.ViewHolder>() {

    /**
     * Row that currently shows selectedItem, or null once that row has been recycled to show
     * another item; the next pick unchecks it.
     */
    var selectedItemViewHolder : ViewHolder? = null

    class ViewHolder(val binding : ItemSingleSelectionForRequestTeacherSectionBinding): RecyclerView.ViewHolder(binding.root){
        fun deselectItem(){
            binding.selectItemCheckBox.isChecked = false
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSingleSelectionForRequestTeacherSectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val radius = 10f.toDp(holder.itemView.context)

        // Detaching the old listener first keeps the isChecked assignment below from running a
        // listener that was set for the item this recycled row showed before.
        holder.binding.selectItemCheckBox.setOnCheckedChangeListener (null)
        holder.binding.name.text = item
        holder.binding.selectItemCheckBox.isChecked = item == selectedItem


        holder.binding.selectItemCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    selectedItem = item
                    selectItemCallBack(item)
                    selectedItemViewHolder?.deselectItem()
                    selectedItemViewHolder = holder
                }
        }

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

        // Remembers the row that shows the current selection so that the next pick can uncheck it,
        // and forgets a stored row that now shows another item.
        if(selectedItem == items[position]){
            selectedItemViewHolder = holder
        } else if(selectedItemViewHolder == holder){
            selectedItemViewHolder = null
        }

    }

    override fun getItemCount(): Int {
        return  items.size
    }

}
