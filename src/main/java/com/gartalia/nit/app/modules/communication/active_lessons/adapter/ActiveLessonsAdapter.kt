/*
 * Shows active lessons as a clickable list and lets the screen sort and filter them. The adapter
 * keeps the full lesson list in data and the rows it actually displays in filteredList. Sorting
 * reorders both lists, so a later filter keeps the chosen order. Filtering rebuilds filteredList
 * from data and reports the new row count. Every change redraws the whole list.
 */
package com.gartalia.nit.app.modules.communication.active_lessons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemActiveLessonBinding
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ActiveLessonsFilterModel

class ActiveLessonsAdapter(
    private var data: List<ActiveLessonModel>,
    private var onOpenActiveCall: (activeLesson: ActiveLessonModel) -> Unit,
    private var onFilteredListSizeChange: (size: Int) -> Unit
) : RecyclerView.Adapter<ActiveLessonsAdapter.ActiveLessonsViewHolder>() {

    /**
     * Starts as a copy of every lesson in data, so all of them show until filter is first called.
     */
    private val filteredList = arrayListOf<ActiveLessonModel>().also {
        it.addAll(data)
    }

    inner class ActiveLessonsViewHolder(
        val binding: ItemActiveLessonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveLessonsViewHolder {
        val binding = ItemActiveLessonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ActiveLessonsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ActiveLessonsViewHolder,
        position: Int
    ) {
        val activeLesson = filteredList[position]

        holder.binding.apply {
            lessonName.text = activeLesson.room.name
            className.text = activeLesson.room.classX.name
            // Shows the teacher's last name before the first name, separated by a space.
            teacherName.text = "${activeLesson.owner.lastName} ${activeLesson.owner.firstName}"

            root.setOnClickListener {
                onOpenActiveCall(activeLesson)
            }
        }
    }

    override fun getItemCount() = filteredList.size

    fun sortByClassAsc() {
        // data is sorted too, so a later filter rebuilds the visible rows in this order instead of
        // the order data was given in.
        data = data.sortedBy { it.room.classX.name }
        filteredList.sortBy { it.room.classX.name }
        notifyDataSetChanged()
    }

    fun sortByClassDesc() {
        // Descending order is the ascending sort reversed, so lessons with equal class names also
        // swap their relative order.
        data = data.sortedBy { it.room.classX.name }
            .reversed()
        filteredList.sortBy { it.room.classX.name }
        filteredList.reverse()
        notifyDataSetChanged()
    }

    fun sortBySubjectNameAsc() {
        data = data.sortedBy { it.room.name }
        filteredList.sortBy { it.room.name }
        notifyDataSetChanged()
    }

    fun sortBySubjectNameDesc() {
        data = data.sortedBy { it.room.name }
            .reversed()
        filteredList.sortBy { it.room.name }
        filteredList.reverse()
        notifyDataSetChanged()
    }

    fun filter(filterModel: ActiveLessonsFilterModel) {
        // Rebuilding from data means a new filter starts again from every lesson instead of
        // narrowing the rows already shown. An empty data leaves no rows and reports size 0.
        filteredList.clear()

        data.forEach {
            if (filterModel.checkFiltersMatch(it)) {
                filteredList.add(it)
            }
        }

        // The new count is reported before the list is redrawn.
        onFilteredListSizeChange.invoke(filteredList.size)
        notifyDataSetChanged()
    }

}
