/*
 * Shows the given study materials in a RecyclerView as numbered rows, with the fds view visible
 * only for items whose isFds is true. A tap on a row reports that row's item through the supplied
 * callback.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.databinding.ItemStudyMaterialBinding
import com.gartalia.nit.framework.network.dto.response.StudyMaterial

class StudyMaterialAdapter(
    private val studyMaterials: ArrayList<StudyMaterial>,
    private val onStudyMaterialClicked: (StudyMaterial) -> Unit
) : RecyclerView.Adapter<StudyMaterialAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemStudyMaterialBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(studyMaterial: StudyMaterial, position: Int) {
            with(binding) {
                // Numbering is one-based from the adapter position, so position 0 with subject
                // Math reads 1. Math.
                subjectName.text = (position + 1).toString() + ". " + studyMaterial.subject
                // isFds is nullable, so the == true check treats null like false; both branches
                // set visibility because recycled holders keep the state from their previous row.
                if (studyMaterial.isFds == true) fds.visibility = View.VISIBLE else fds.visibility =
                    View.GONE
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemStudyMaterialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val studyMaterial = studyMaterials[position]
        holder.bind(studyMaterial, position)
        // The listener is replaced on every bind and captures the item fetched for this position,
        // so a tap reports the material the row currently shows.
        holder.itemView.setOnClickListener { onStudyMaterialClicked(studyMaterial) }
    }

    override fun getItemCount(): Int {
        return studyMaterials.size
    }
}
