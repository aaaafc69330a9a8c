/*
 * Binds each (subject, teacher) pair to a row with avatar, name, subject and a text field, and
 * records what the user types in feedbacksAboutTeachers by teacher id. Rows are recycled, so each
 * bind detaches the row's previous watcher, restores the stored text for the new teacher, and then
 * attaches a fresh watcher.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.write_answer

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.ItemWriteDescriptionAboutTeacherBinding
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherInBestTeacherQuiz

class WriteDescriptionAboutTeacherAdapter(
    private val teachers : ArrayList<Pair<String, TeacherInBestTeacherQuiz>>
): RecyclerView.Adapter<WriteDescriptionAboutTeacherAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemWriteDescriptionAboutTeacherBinding):
        RecyclerView.ViewHolder(binding.root) {
            /**
             * Kept so that the next bind of this recycled row can detach it.
             */
            var textWatcher: TextWatcher? = null

            fun bind(teacher: Pair<String, TeacherInBestTeacherQuiz>) {
                with(binding) {
                    // A null imageUrl is passed on as an empty string.
                    teacherImage.setImage(
                        teacher.second.imageUrl ?: "",
                        teacher.second.fullName.getInitials(2)
                    )
                    teacherName.text = teacher.second.fullName
                    subject.text = teacher.first
                }
            }
        }

    /**
     * Holds the latest text per teacher id and has no entry until the user types. If one teacher
     * appears under two subjects, both rows share one entry and the later edit wins.
     */
    val feedbacksAboutTeachers = HashMap<String, String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWriteDescriptionAboutTeacherBinding.inflate(
                LayoutInflater.from(parent.context)
                ,parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val teacher = teachers[position]

        holder.bind(teacher)

        // The old watcher must go before setText, or setText would fire it and store this row's
        // text under the previously bound teacher's id.
        holder.textWatcher?.let { holder.binding.wishEditText.removeTextChangedListener(it) }
        holder.binding.wishEditText.setText(feedbacksAboutTeachers[teacher.second.id] ?: "")
        val watcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Replaces the stored text with the whole current text on every edit, including an
                // empty string when the field is cleared.
                feedbacksAboutTeachers[teacher.second.id] = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        }
        holder.textWatcher = watcher
        holder.binding.wishEditText.addTextChangedListener(watcher)
    }

    override fun getItemCount(): Int {
        return teachers.size
    }
}
