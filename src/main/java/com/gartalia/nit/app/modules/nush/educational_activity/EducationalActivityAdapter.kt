/*
 * Shows each EducationalActivityDto as a numbered row with either a formed or a not-formed mark
 * and an edit button that may be hidden. The adapter gives each ViewHolder the show-edit flag when
 * it is created, binds rows by list position, and attaches a click listener that passes the row's
 * DTO to onEditClicked.
 */
package com.gartalia.nit.app.modules.nush.educational_activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemEducationalActivityCharacteristicBinding

import java.util.ArrayList

class EducationalActivityAdapter(
    private val characteristics: ArrayList<EducationalActivityDto>,
    private val onEditClicked: (EducationalActivityDto) -> Unit = {},
    private val shouldShowEditButton: Boolean = false
) : RecyclerView.Adapter<EducationalActivityAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEducationalActivityCharacteristicBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, shouldShowEditButton)
    }

    override fun getItemCount() = characteristics.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dto = characteristics[position]
        // The listener is set again on every bind, so a recycled holder reports the DTO it shows
        // now, not the one it first showed.
        holder.bind(dto, position)
        holder.binding.editButton.setOnClickListener {
            onEditClicked(dto)
        }
    }

    class ViewHolder(
        val binding: ItemEducationalActivityCharacteristicBinding,
        private val shouldShowEditButton: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(characteristic : EducationalActivityDto, position: Int) {
            binding.apply {
                title.text = characteristic.name
                // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
                number.text = (position + 1).toString()

                // Both branches set both containers' visibility because recycled views keep the
                // state of their previous row, so only one mark is ever shown.
                if (characteristic.isFormed) {
                    formedMarkContainer.visibility = View.VISIBLE
                    notFormedMarkContainer.visibility = View.GONE
                    formedMarkContainer.toggleBorder(true)
                } else {
                    notFormedMarkContainer.visibility = View.VISIBLE
                    formedMarkContainer.visibility = View.GONE
                    notFormedMarkContainer.toggleBorder(true)
                }
                // A hidden button still gets its click listener in onBindViewHolder; GONE only
                // stops it from showing.
                editButton.visibility = if (shouldShowEditButton) View.VISIBLE else View.GONE
            }
        }
    }
}
