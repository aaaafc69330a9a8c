/*
 * Binds each (subject, teacher) pair to a row of five mark buttons that act as a single-choice
 * group. The last mark picked for each pair is kept in a map, so a recycled row shows the right
 * button again. Each pick is reported through onMarkClicked as the teacher id and the button's
 * label read as an integer. Once the number of distinct marked pairs equals the list size,
 * allMarksAreSet runs. Pairs serve as map and set keys, so pair equality decides when two rows
 * count as the same teacher.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.set_mark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.ItemSetMarkIinBestTeacherQuizBinding
import com.gartalia.nit.framework.network.dto.response.best_teacher_quiz.TeacherInBestTeacherQuiz

class SetMarkInBestTeacherQuizAdapter(
    private val teachers: ArrayList<Pair<String, TeacherInBestTeacherQuiz>>,
    private val onMarkClicked: (Pair<String, Int>) -> Unit,
    private val allMarksAreSet: () -> Unit
) : RecyclerView.Adapter<SetMarkInBestTeacherQuizAdapter.ViewHolder>() {

    /**
     * Pairs that have received at least one mark; only its size is used, compared with
     * teachers.size.
     */
    private val teachersWithSetMarks = HashSet<Pair<String, TeacherInBestTeacherQuiz>>()

    /** Mark last chosen for each teacher, used to restore the checked button on rebind. */
    private val chosenMarks = HashMap<Pair<String, TeacherInBestTeacherQuiz>, Int>()

    class ViewHolder(val binding: ItemSetMarkIinBestTeacherQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The subject comes from the pair's first element; the avatar gets the image URL, empty
        // when null, and two-letter initials from the full name.
        fun bind(teacher: Pair<String, TeacherInBestTeacherQuiz>) {
            binding.teacherImage.setImage(
                imageUrl = teacher.second.imageUrl.orEmpty(),
                initials = teacher.second.fullName.getInitials(2)
            )
            binding.teacherName.text = teacher.second.fullName
            binding.subject.text = teacher.first
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSetMarkIinBestTeacherQuizBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return teachers.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = teachers[position]
        holder.bind(model)

        // Each entry pairs a container with its button; only the button is used below.
        val listOfRatingButtons = arrayListOf(
            holder.binding.buttonContainer1 to holder.binding.markOne,
            holder.binding.buttonContainer2 to holder.binding.markTwo,
            holder.binding.buttonContainer3 to holder.binding.markThree,
            holder.binding.buttonContainer4 to holder.binding.markFour,
            holder.binding.buttonContainer5 to holder.binding.markFive
        )

        // Detach old listeners before restoring this teacher's mark, so a recycled holder does not report marks
        for (rateButton in listOfRatingButtons) {
            rateButton.second.setOnCheckedChangeListener { _, _ -> }
            // A button is checked only if its label equals the stored mark. For example, a stored
            // 4 checks the button labelled "4", and with no stored mark all five are unchecked.
            rateButton.second.isChecked =
                chosenMarks[model]?.toString() == rateButton.second.text.toString()
        }

        for (rateButton in listOfRatingButtons) {
            rateButton.second.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    System.err.println("here 1")
                    // Unchecking the other buttons triggers their listeners with isChecked false,
                    // which reaches the else branch.
                    for (rateButton2 in listOfRatingButtons) {
                        if (rateButton2.second != buttonView) rateButton2.second.isChecked = false
                    }
                    // The mark is parsed from the button text, so each label must be an integer
                    // string.
                    onMarkClicked(
                        model.second.id to rateButton.second.text.toString().toInt()
                    )
                    chosenMarks[model] = rateButton.second.text.toString().toInt()
                    teachersWithSetMarks.add(model)
                    // Once all pairs are marked, the sizes stay equal, so every later pick calls
                    // allMarksAreSet again.
                    if (teachers.size == teachersWithSetMarks.size) allMarksAreSet()

                } else {
                    System.err.println("here 2")
                }
            }
        }

    }
}
