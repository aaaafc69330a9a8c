/*
 * Shows classes grouped by an Int key as vertical rows, one row per key in ascending key order.
 * Each row has a header built from its group's number and a horizontal nested list driven by
 * ClassesAdapter. Before the nested adapter is created, the group's classes are sorted by letter
 * using Ukrainian collation. The delete flag and both callbacks pass through unchanged to every
 * nested list.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemClassRawBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import java.text.Collator
import java.util.Locale

class ClassRawAdapter(
    private val classes: HashMap<Int, ArrayList<ClassDataModel>>,
    private val shouldShowDeleteButton: Boolean,
    private val onDeleteClassClicked: (ClassDataModel) -> Unit,
    private val onClassSelectedClicked: (ClassDataModel) -> Unit
) :
    RecyclerView.Adapter<ClassRawAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemClassRawBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            classes: ArrayList<ClassDataModel>,
            shouldShowDeleteButton: Boolean,
            onDeleteClassClicked: (ClassDataModel) -> Unit,
            onClassSelectedClicked: (ClassDataModel) -> Unit
        ) {

            binding.classesRecyclerView.layoutManager = LinearLayoutManager(
                binding.root.context, LinearLayoutManager.HORIZONTAL, false
            )

            // The sort reorders the list stored in the map in place, so each rebind sorts the same
            // list again. PRIMARY strength ignores case and accents, so letters differing only by
            // case, such as "а" and "А", compare equal.
            classes.sortWith { o1, o2 ->
                val collator = Collator.getInstance(Locale("uk", "UA"))
                collator.strength = Collator.PRIMARY
                return@sortWith collator
                    .compare(o1.letter, o2.letter)
            }

            binding.classesRecyclerView.adapter = ClassesAdapter(
                classes,
                shouldShowDeleteButton,
                onDeleteClassClicked,
                onClassSelectedClicked
            )
            // The header number comes from the first class after sorting, so every group must hold
            // at least one class.
            binding.classNumber.text = binding.root.context.resources.getString(
                R.string.number_classes, classes[0].number.toString()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemClassRawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keys are sorted ascending on each bind. For keys {11, 5, 9}, position 0 gets 5, position
        // 1 gets 9 and position 2 gets 11. The empty-list fallback only applies to a key absent
        // from the map.
        holder.bind(
            classes[classes.keys.sorted()[position]] ?: arrayListOf(),
            shouldShowDeleteButton,
            onDeleteClassClicked,
            onClassSelectedClicked
        )
    }

    override fun getItemCount(): Int {
        // One row per distinct key, matching the sorted-key indexing above.
        return classes.keys.size
    }
}
