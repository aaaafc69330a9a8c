/*
 * Shows a list of UserModel entries as numbered name rows; each holder inflates
 * ItemClassmateBinding and writes one line of text in bind, and the row count follows the list
 * size.
 */
package com.gartalia.nit.app.modules.my_class

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemClassmateBinding
import com.gartalia.nit.domain.model.user.UserModel

import java.util.ArrayList

class ClassmateAdapter(private val classmates: ArrayList<UserModel>) :
    RecyclerView.Adapter<ClassmateAdapter.ViewHolder>() {

    class ViewHolder(private val binding: ItemClassmateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(classmate: UserModel, position: Int) {
            // Numbers start at 1 from the adapter position, so position 0 reads "1. " followed by
            // fullName; the number is set at bind time and changes only when the row is bound
            // again.
            binding.userFullName.text = "${position+1}. ${classmate.fullName}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemClassmateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val classmate = classmates[position]
        holder.bind(classmate, position)

    }

    override fun getItemCount(): Int {
        return classmates.size
    }

}
