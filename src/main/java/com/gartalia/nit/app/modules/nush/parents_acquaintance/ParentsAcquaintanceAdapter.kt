/*
 * Shows a mixed list of header rows and student rows, each row kind with its own view binding and
 * holder. The caller passes pairs of row type and response to setList. getItemViewType turns the
 * pair's type into an int, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it and wires the callbacks. Header rows show only userName, while student rows show name,
 * parents, council decision and access state.
 */
package com.gartalia.nit.app.modules.nush.parents_acquaintance

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.nush.parents_acquaintance.AcquaintanceSelectorType.STUDENT
import com.gartalia.nit.app.modules.nush.parents_acquaintance.AcquaintanceSelectorType.TITLE
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.databinding.ItemStudentHeaderInGroupSectionBinding
import com.gartalia.nit.databinding.ItemStudentInParentAcquaintanceBinding
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

/**
 * The row clicks fire these callbacks: onGiveAccess gets the student's userId, onEditMode comes
 * from a header's edit button, and onDetailedInfo gets the whole student response.
 */
class ParentsAcquaintanceAdapter(
    private val onGiveAccess: (String) -> Unit,
    private val onEditMode: () -> Unit,
    private val onDetailedInfo: (ParentsAcquaintedResponse) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order. The pair's first value picks the row layout, and the second
     * supplies that row's data.
     */
    private val acquaintances = arrayListOf<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * shown until setList is called again. Every row is then redrawn.
     */
    fun setList(items: ArrayList<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>>) {
        acquaintances.clear()
        acquaintances.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only the TITLE code gets the header layout; any other view type falls back to the student
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE.type) {
            val binding = ItemStudentHeaderInGroupSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TitleViewHolder(binding)
        } else {
            val binding = ItemStudentInParentAcquaintanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            StudentViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = acquaintances.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The pair's type is not needed here, because holder.itemViewType already carries it from
        // getItemViewType.
        val (_, data) = acquaintances[position]

        when (holder.itemViewType) {
            TITLE.type -> {
                (holder as TitleViewHolder).bind(data)
                // The listener is set again on every bind, so a recycled holder replaces the
                // callback of the row it showed before.
                holder.binding.editButton.setOnClickListener { onEditMode() }
            }

            STUDENT.type -> {
                (holder as StudentViewHolder).bind(data)
                // These lambdas capture this row's data, so a tap reports the student bound now,
                // not one from an earlier position.
                holder.binding.giveAccessButton.setOnClickListener { onGiveAccess(data.userId) }
                holder.binding.detailedInfoBtn.setOnClickListener { onDetailedInfo(data) }
            }
        }
    }

    /**
     * For example, a (STUDENT, response) pair gives 1, which onCreateViewHolder maps to the
     * student layout.
     */
    override fun getItemViewType(position: Int): Int = acquaintances[position].first.type

    class TitleViewHolder(val binding: ItemStudentHeaderInGroupSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(titleData: ParentsAcquaintedResponse) {
            with(binding) {
                title.text = titleData.userName
            }
        }
    }

    class StudentViewHolder(val binding: ItemStudentInParentAcquaintanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(student: ParentsAcquaintedResponse) {
            with(binding) {
                profileImage.setImage(null, student.userName.getInitials(2))

                name.text = student.userName

                // The names are joined with a bare comma, so ["Ann", "Bob"] becomes "Ann,Bob". An
                // empty list gives empty text.
                parents.text = student.parents.joinToString(",")

                // A null decision makes every flag false, which the builder turns into "-". The
                // dropped-school flag is passed as false here.
                decision.text = buildTextForPedagogicalCouncilDecision(
                    root.context,
                    student.decision?.repeatCourse ?: false,
                    student.decision?.nextClass ?: false,
                    student.decision?.commendationLetter ?: false,
                    student.decision?.certificateHonors ?: false,
                    student.decision?.finishedSchool ?: false,
                    false
                )

                // check what version we should use
                val (currentAccessStatusText, currentAccessStatusTextColor, currentAccessStatusBackgroundColor, currentAccessStatusIcon) = if (!student.parentsHaveAccess) {
                    // haven't access yet, should use deactivated color version
                    giveAccessButton.isVisible = true
                    // Both branches set the visibility of the button and the acquaintance tag
                    // because holders are reused. If one branch skipped this, a recycled row could
                    // keep the previous student's state.
                    acquaintanceTag.isVisible = false

                    // This list mixes a String with Int resource ids, so its type is List<Any>.
                    // The destructured values are therefore cast back to String and Int where the
                    // tags are filled.
                    listOf(
                        root.context.getString(R.string.no_access),
                        R.color.grey_747FA0,
                        R.color.grey_F5F6FA,
                        R.drawable.ic_lock_grey,
                    )
                } else {
                    // have access, so is it acquaint or no?
                    giveAccessButton.isVisible = false

                    // check what string to use
                    val (readableStatusText, statusTextColor, backgroundColor) = if (student.parentsAreAquinted) {
                        // Acquaintance status is shown only once parents have access. Acquainted
                        // parents get green text on a green background; otherwise the yellow pair
                        // below is used.
                        listOf(
                            root.context.getString(R.string.acquainted_plural),
                            R.color.green_0AAB7B,
                            R.color.green_E5F9F0,
                        )
                    } else {
                        listOf(
                            root.context.getString(R.string.not_acquainted_plural),
                            R.color.yellow_D4AA3E,
                            R.color.yellow_FFF9E9,
                        )
                    }

                    acquaintanceTag.isVisible = true

                    acquaintanceTag.setText(readableStatusText as String, statusTextColor as Int)
                    acquaintanceTag.changeBackgroundColor(backgroundColor as Int)
                    acquaintanceTag.setIcon()

                    listOf(
                        root.context.getString(R.string.has_access),
                        R.color.green_0AAB7B,
                        R.color.green_E5F9F0,
                        R.drawable.ic_green_checkmark,
                    )
                }

                // The access tag is filled the same way in both cases. With no access, for
                // example, it shows the no-access text in grey on light grey with the grey lock
                // icon.
                accessTag.setText(
                    currentAccessStatusText as String,
                    currentAccessStatusTextColor as Int
                )
                accessTag.changeBackgroundColor(currentAccessStatusBackgroundColor as Int)
                accessTag.setIcon(currentAccessStatusIcon as Int)
            }
        }

        /**
         * Collects the text of each true flag in a fixed order, from repeat course to dropped
         * school, and joins the texts into one sentence.
         */
        private fun buildTextForPedagogicalCouncilDecision(
            context: Context,
            repeatCourse: Boolean,
            nextClass: Boolean,
            commendationLetter: Boolean,
            certificateHonors: Boolean,
            finishedSchool: Boolean,
            droppedSchool: Boolean,
        ): String {

            val list = arrayListOf<String>()
            if (repeatCourse) list.add(
                context.resources.getString(R.string.repeatCourse)
            )
            if (nextClass) list.add(
                context.resources.getString(R.string.nextClass)
            )
            if (commendationLetter) list.add(
                context.resources.getString(R.string.commendationLetter)
            )
            if (certificateHonors) list.add(
                context.resources.getString(R.string.certificateHonors)
            )
            if (finishedSchool) list.add(
                context.resources.getString(R.string.finishedSchool)
            )
            if (droppedSchool) list.add(
                context.resources.getString(R.string.droppedSchool)
            )

            // With no true flag the result is "-". One flag gives its text plus a period, and
            // several flags give, for example, "A, B, C.".
            return when {
                list.isNotEmpty() -> {
                    if (list.size == 1) {
                        "${list.first()}."
                    } else {
                        var fullString = ""
                        // The loop stops before the last item, so that item ends with the period
                        // instead of a trailing comma.
                        for (i in 0..list.size - 2) {
                            fullString += "${list[i]}, "
                        }
                        fullString += "${list.last()}."
                        fullString
                    }
                }

                else -> {
                    "-"
                }
            }
        }
    }
}
