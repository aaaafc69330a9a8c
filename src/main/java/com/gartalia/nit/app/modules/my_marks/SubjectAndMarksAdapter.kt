/*
 * Shows one row per subject, pairing the subject name with a six-column grid of its marks and a
 * short list of its end-of-period marks. Each bind builds fresh adapters for both inner lists from
 * the pair's mark list. Mark clicks from the grid are passed through to the callback given to this
 * adapter. The outer list is read by index and size only, and there are no update methods.
 */
package com.gartalia.nit.app.modules.my_marks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.databinding.ItemSubjectAndMarksBinding
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.framework.network.dto.response.MyMarkResponse

class SubjectAndMarksAdapter(
    private val subjectsAndMarks: ArrayList<Pair<String, ArrayList<MyMarkResponse>>>,
    private val onMarkClicked: (MyMarkResponse) -> Unit
): RecyclerView.Adapter<SubjectAndMarksAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemSubjectAndMarksBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(subject: Pair<String, ArrayList<MyMarkResponse>>, onMarkClicked: (MyMarkResponse) -> Unit) {
            with(binding) {
                this.subjectName.text = subject.first
                // A new layout manager and new adapters are set on every bind, so a recycled row
                // never keeps the previous subject's marks.
                markRecyclerView.layoutManager = GridLayoutManager(binding.root.context, 6)
                markRecyclerView.adapter = MyMarksAdapter(subject.second, onMarkClicked)
                helperRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                helperRecyclerView.adapter = HelperAdapter(getAllThematicSemesterAndYearMarks(subject.second))
            }
        }

        // keeps only the first mark of each thematic, semester and year type
        private fun getAllThematicSemesterAndYearMarks(marks: ArrayList<MyMarkResponse>): ArrayList<Pair<String, JournalDayType>> {
            val resultList = arrayListOf<Pair<String, JournalDayType>>()
            // Only the thematic, semester, semester-changer, year and year-changed types pass, so
            // ordinary marks never appear in this list.
            marks.filter {
                it.type == JournalDayType.THEMATIC
                        || it.type == JournalDayType.SEMESTER
                        || it.type == JournalDayType.SEMESTER_CHANGER
                        || it.type == JournalDayType.YEAR
                        || it.type == JournalDayType.YEAR_CHANGED
            }.forEach {
                // The check is per type, so with two SEMESTER marks the one earlier in the list
                // wins, and the result holds at most five entries.
                if (resultList.find { pair -> pair.second == it.type } == null) {
                    // The label falls back in order: rating, then the custom mark description,
                    // then the leveled mark description, then a check mark when only a verbal mark
                    // exists, else empty text.
                    resultList.add(
                        Pair(
                            it.rating?.toString() ?: it.customMark?.description ?: it.leveledMark?.description ?: if(it.verbalMark != null) "✔" else "",
                            it.type
                        )
                    )
                }
            }
            return resultList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSubjectAndMarksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(subjectsAndMarks[position], onMarkClicked)
    }

    override fun getItemCount(): Int = subjectsAndMarks.size
}
