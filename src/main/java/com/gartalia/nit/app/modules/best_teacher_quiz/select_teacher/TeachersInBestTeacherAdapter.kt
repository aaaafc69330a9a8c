/*
 * Lists one subject's teachers with name, image and a radio button, allowing a single choice. The
 * choice is held as a row index, where -1 means none. A tap on a different row stores the new
 * index, rebinds the old row so it unchecks and reports the teacher. setSelectedItem lets the
 * outer adapter restore a saved pick or clear it without any callback.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.select_teacher

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.ItemTeacherInSelectBestTeacherBinding
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherInBestTeacherQuiz

import java.util.ArrayList

class TeachersInBestTeacherAdapter(
    val teachers: ArrayList<TeacherInBestTeacherQuiz>,
    private val onSelectedTeacher: (TeacherInBestTeacherQuiz) -> Unit
) :
    RecyclerView.Adapter<TeachersInBestTeacherAdapter.ViewHolder>() {

    /**
     * Index into teachers, or -1 when nothing is chosen.
     */
    private var selectedPosition = -1

    class ViewHolder(
        val binding: ItemTeacherInSelectBestTeacherBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeacherInSelectBestTeacherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return teachers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentTeacher = teachers[position]
        with(holder.binding) {
            teacherName.text = currentTeacher.fullName

            teacherImage.setImage(
                currentTeacher.imageUrl ?: "",
                currentTeacher.fullName.getInitials(2)
            )

            // Set on every bind so that recycled holders show the stored choice and not a stale
            // one.
            radioButton2.isChecked = position == selectedPosition
            radioButton2.setOnClickListener {
                // A tap on the row that is already chosen does nothing, so the callback does not
                // repeat.
                if (selectedPosition != position) {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    // Only the old row is rebound, because the tapped radio button has already
                    // checked itself.
                    notifyItemChanged(previousPosition)
                    onSelectedTeacher(currentTeacher)
                }
            }
        }
    }

    /**
     * Only the previous row is rebound; for example, with row 2 chosen, setSelectedItem(-1)
     * rebinds row 2 unchecked, and a new row shows its check when it is next bound.
     */
    fun setSelectedItem(pos: Int) {
        val previousPosition = selectedPosition
        selectedPosition = pos
        notifyItemChanged(previousPosition)
    }
}
