/*
 * Shows a numbered list of observation characteristics, each row holding a collapsible nested list
 * of that characteristic's marks. bind resets a row to collapsed and attaches a
 * StudentObservationMarkAdapter over its marks. The expand button in onBindViewHolder then toggles
 * the nested list. onExpandClicked is told the position only when a row opens.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemStudentObservationBinding
import java.util.ArrayList

class StudentObservationAdapter(
    private val observations: ArrayList<StudentObservationCharacteristic>,
    private val onExpandClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<StudentObservationAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudentObservationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return observations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val observation = observations[position]
        holder.bind(observation, position)

        // The expand state lives only in the nested list's visibility, not in observations, so any
        // rebind of the row closes it again.
        holder.binding.expandButton.setOnClickListener {
            if (holder.binding.characteristicRecyclerView.visibility == View.GONE) {
                holder.binding.characteristicRecyclerView.visibility = View.VISIBLE
                holder.binding.expandButton.rotation = 180f
                // The callback fires on expand and not on collapse, and passes the position that
                // onBindViewHolder received for this row.
                onExpandClicked(position)
            } else {
                holder.binding.characteristicRecyclerView.visibility = View.GONE
                holder.binding.expandButton.rotation = 0f
            }
        }
    }

    class ViewHolder(val binding: ItemStudentObservationBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(observation: StudentObservationCharacteristic, position: Int){
            binding.title.text = observation.characteristicName
            // Numbering starts at one: position 0 shows "1", position 4 shows "5".
            binding.number.text = "${position + 1}"
            // A recycled holder may still show a previous row expanded with a rotated arrow, so
            // both are reset here.
            binding.characteristicRecyclerView.visibility = View.GONE
            binding.expandButton.rotation = 0f
            binding.characteristicRecyclerView.adapter = StudentObservationMarkAdapter(observation.marks)
            // With nested scrolling off, the outer list takes the scroll gestures instead of the
            // inner one.
            binding.characteristicRecyclerView.isNestedScrollingEnabled = false
            binding.characteristicRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        }
    }
}
