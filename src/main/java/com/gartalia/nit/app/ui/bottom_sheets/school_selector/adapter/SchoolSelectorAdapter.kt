/*
 * Shows schools as radio buttons in a RecyclerView and tracks the chosen row by its position in
 * selectedPosition. When the user checks a row other than the selected one, the adapter moves
 * selectedPosition there, rebinds the old row so it renders unchecked, and passes the school to
 * onSchoolSelected. Each bind sets the checked state only by comparing its position with
 * selectedPosition.
 */
package com.gartalia.nit.app.ui.bottom_sheets.school_selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.SchoolSelectorItemBinding
import com.gartalia.nit.domain.model.user.UserModel
import timber.log.Timber
import java.util.ArrayList

class SchoolSelectorAdapter(private val data: ArrayList<UserModel.ShortSchoolInfo>,
                            private var selectedPosition: Int,
                            private val onSchoolSelected: (UserModel.ShortSchoolInfo) -> Unit)
    : RecyclerView.Adapter<SchoolSelectorAdapter.SchoolSelectionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolSelectionViewHolder {
        SchoolSelectorItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .also {
                return SchoolSelectionViewHolder(it)
            }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SchoolSelectionViewHolder, position: Int) {
        val item = data[position]
        holder.binding.radioButton.text = item.schoolFullName
        Timber.d("binding holder: selected pos: $selectedPosition, actual position: $position")
        // This listener is set before isChecked is assigned below, so a recycled holder's old
        // listener, which captured an older position, is replaced before the assignment fires. The
        // guard then ignores that assignment, because it changes nothing.
        holder.binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if(selectedPosition != position) {
                if(isChecked) {
                    // Rebind the previously selected row so its button gets unchecked
                    val prevSelectedPos = selectedPosition
                    selectedPosition = position
                    // Example: with row 2 selected, checking row 5 sets selectedPosition to 5 and
                    // rebinds row 2 as unchecked. Row 5 is not rebound because its button is
                    // already checked.
                    notifyItemChanged(prevSelectedPos)
                    onSchoolSelected.invoke(item)
                }
                Timber.d("Button: ${item.schoolName} value: $isChecked")
            }
        }

        if(position != selectedPosition) {
            Timber.d("Setting button ${item.schoolName} to false")
            holder.binding.radioButton.isChecked = false
        } else {
            holder.binding.radioButton.isChecked = true
        }


    }

    inner class SchoolSelectionViewHolder(val binding: SchoolSelectorItemBinding): RecyclerView.ViewHolder(binding.root)
}
