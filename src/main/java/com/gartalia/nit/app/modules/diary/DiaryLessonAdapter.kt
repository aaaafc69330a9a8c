/*
 * Binds one day's diary lessons into list rows, and each row nests two more adapters:
 * DiaryMarkAdapter for marks and LinkDiaryAdapter for homework links. The outer adapter gives
 * every ViewHolder it creates the day timestamp, the isChild flag and the click callbacks.
 * ViewHolder.bind then runs a fixed series of show-or-hide steps on one DiarySubject. Rows are
 * recycled, so each step sets both the shown and the hidden state and reassigns click listeners,
 * which keeps a previously bound lesson from leaking into the next one. Clicks are passed back
 * through the lambdas rather than handled here.
 */
package com.gartalia.nit.app.modules.diary

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartalia.nit.R
import com.gartalia.nit.databinding.ItemDiaryLessonBinding
import com.gartalia.nit.framework.network.dto.response.DiaryHomeWorkLink
import com.gartalia.nit.framework.network.dto.response.DiaryMark
import com.gartalia.nit.framework.network.dto.response.DiarySubject
import java.util.Calendar

/**
 * Rows map one-to-one onto the lessons list. The materials callback is wired per bind in
 * onBindViewHolder; the other callbacks go into each holder at creation.
 */
class DiaryLessonAdapter(
    private val lessons: ArrayList<DiarySubject>,
    private val dayOfTheLesson: Long,
    private val isChild: Boolean,
    private val onDoHomeWorkClicked: (lesson: DiarySubject) -> Unit,
    private val onCheckUploadedHomeworkClicked: (lesson: DiarySubject) -> Unit,
    private val onMaterialsClicked: (lesson: DiarySubject) -> Unit,
    private val onMarkClicked: (Pair<DiaryMark, String>) -> Unit,
    private val onLinkClicked: (link: DiaryHomeWorkLink) -> Unit,
) : RecyclerView.Adapter<DiaryLessonAdapter.ViewHolder>() {

    /**
     * Holds the constructor values for its whole life, so one holder can be rebound to any lesson
     * of the same day without extra state.
     */
    class ViewHolder(
        val binding: ItemDiaryLessonBinding,
        private val dayOfTheLesson: Long,
        private val isChild: Boolean,

        private val onMarkClicked: (Pair<DiaryMark, String>) -> Unit,
        private val onLinkClicked: (link: DiaryHomeWorkLink) -> Unit,
        private val onDoHomeWorkClicked: (DiarySubject) -> Unit,
        private val onCheckUploadedHomeworkClicked: (DiarySubject) -> Unit,

        ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            diarySubject: DiarySubject,
        ) {
            // A lesson with a number shows the lesson_number_v2 text built from that number and
            // its subject in black on a purple card. A lesson without one shows the school_class
            // string and its name in grey on a white card, so the two cases read different fields.
            if (diarySubject.number != null) {
                binding.lessonNumberText.setTextColor(binding.root.context.resources.getColor(R.color.blue_5756B3))
                binding.lessonNumber.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.purple_335756B3))
                binding.lessonNumberText.setText(
                    binding.root.context.resources.getString(
                        R.string.lesson_number_v2,
                        diarySubject.number.toString()
                    )
                )
                binding.name.setText(diarySubject.subject)
                binding.name.setTextColor(binding.root.context.resources.getColor(R.color.black))
            } else {
                binding.lessonNumber.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.white))
                binding.lessonNumberText.setTextColor(binding.root.context.resources.getColor(R.color.grey_7E88A6))
                binding.lessonNumberText.setText(binding.root.context.resources.getString(R.string.school_class))
                binding.name.setText(diarySubject.name)
                binding.name.setTextColor(binding.root.context.resources.getColor(R.color.grey_A4ACC2))
            }
            // OR-ing adds the underline while keeping the view's other paint flags, and doing it
            // again on a rebind changes nothing.
            binding.materialsText.paintFlags = binding.materialsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.lookAtHomeworkButtonText.paintFlags = binding.lookAtHomeworkButtonText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            initMarkRecyclerView(diarySubject)
            // A null urls list becomes an empty one, so the link list gets an adapter with zero
            // rows instead of keeping the previous lesson's adapter.
            initLinkRecyclerView(diarySubject.urls ?: ArrayList())
            showOrHideHomeworkDescription(diarySubject)
            // The holder passes its own isChild and day values here, because the method takes them
            // as parameters.
            showOrHideHomeworkButton(diarySubject, isChild, dayOfTheLesson)
            showOrHideLessonContent(diarySubject)
            // Only an explicit true shows the badge; both false and null hide it.
            if (diarySubject.isFds == true) {
                binding.fds.visibility = View.VISIBLE
            } else {
                binding.fds.visibility = View.GONE
            }
        }

        /**
         * A new adapter and layout manager are set on every bind, replacing whatever the recycled
         * row last showed.
         */
        private fun initLinkRecyclerView(
            links: ArrayList<DiaryHomeWorkLink>,
        ) {
            binding.linkRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            binding.linkRecyclerView.adapter = LinkDiaryAdapter(links) { link ->
                onLinkClicked(link)
            }
        }

        private fun initMarkRecyclerView(diarySubject: DiarySubject) {
            // A non-null list, even an empty one, makes the mark list visible. Each click wraps
            // the mark with this lesson's subject into the Pair handed to onMarkClicked.
            if (diarySubject.marks != null) {
                binding.markRecyclerView.visibility = View.VISIBLE
                binding.markRecyclerView.adapter =
                    DiaryMarkAdapter(
                        diarySubject.marks
                    ) { mark ->
                        onMarkClicked(Pair(mark, diarySubject.subject))
                    }
                // ROW_REVERSE lays the marks out from the end side of the row toward the start.
                binding.markRecyclerView.layoutManager =
                    FlexboxLayoutManager(binding.root.context, FlexDirection.ROW_REVERSE)
            } else {
                // INVISIBLE, unlike GONE, keeps the list's space in the layout, so rows with and
                // without marks keep the same shape.
                binding.markRecyclerView.visibility = View.INVISIBLE
            }
        }

        /**
         * Null and empty homework both hide the description. Otherwise the text is formatted
         * through homework_short_version.
         */
        private fun showOrHideHomeworkDescription(diarySubject: DiarySubject) {
            if (diarySubject.homework.isNullOrEmpty()) {
                binding.description.visibility = View.GONE
            } else {
                binding.description.setText(
                    binding.root.context.resources.getString(
                        R.string.homework_short_version,
                        diarySubject.homework
                    )
                )
                binding.description.visibility = View.VISIBLE
            }
        }

        /**
         * Chooses between the do-homework and look-at-homework actions and sets the materials
         * link. Example: isChild true, homeworkId set, isRequiredToSubmit true, no
         * homeworkImplementationId and no attachments gives the do_homework button with materials
         * hidden. Once homeworkImplementationId is set, the look_at_homework button shows whatever
         * isChild is. Attachments alone show only materials.
         */
        private fun showOrHideHomeworkButton(
            diarySubject: DiarySubject,
            isChild: Boolean,
            dayOfTheLesson: Long
        ) {
            val isCurrentTime = if (areDatesOnSameDay(System.currentTimeMillis(), dayOfTheLesson)) {
                dayOfTheLesson
            } else {
                System.currentTimeMillis()
            }
            val isUploadHomeworkButtonVisible =
                diarySubject.homeworkImplementationId != null
            val hasMaterials =
                (diarySubject.homeworkAttachments?.isNotEmpty() ?: false)
            // A child can only submit homework that hasn't been uploaded yet and is required
            val isDefaultTextVisible =
                isChild && !isUploadHomeworkButtonVisible && diarySubject.homeworkId != null
                        && diarySubject.isRequiredToSubmit == true

            // If no condition holds, both controls are hidden. Because they are hidden explicitly
            // rather than left alone, a recycled row cannot keep buttons from another lesson.
            if (isDefaultTextVisible || isUploadHomeworkButtonVisible || hasMaterials) {

                if (hasMaterials) {
                    binding.materialsButton.visibility = View.VISIBLE
                } else {
                    binding.materialsButton.visibility = View.GONE
                }

                // isDefaultTextVisible needs homeworkImplementationId to be null, so it never
                // overlaps the upload branch, and the order of the checks does not change the
                // result.
                if (isDefaultTextVisible) {
                    binding.lookAtHomeworkButtonText.setText(
                        binding.root.context.resources.getString(
                            R.string.do_homework
                        )
                    )
                    binding.lookAtHomeworkButton.visibility = View.VISIBLE
                    // The listener is replaced on every bind so that it captures the lesson
                    // currently shown, not the one the recycled row held before.
                    binding.lookAtHomeworkButton.setOnClickListener {
                        onDoHomeWorkClicked(diarySubject)
                    }
                } else if (isUploadHomeworkButtonVisible) {
                    binding.lookAtHomeworkButtonText.setText(
                        binding.root.context.resources.getString(R.string.look_at_homework)
                    )
                    binding.lookAtHomeworkButton.visibility = View.VISIBLE
                    binding.lookAtHomeworkButton.setOnClickListener {
                        onCheckUploadedHomeworkClicked(diarySubject)
                    }
                } else {
                    binding.lookAtHomeworkButton.visibility = View.GONE
                }
            } else {
                binding.lookAtHomeworkButton.visibility = View.GONE
                binding.materialsButton.visibility = View.GONE
            }
        }

        /**
         * The text and its image show or hide together, and null or empty content counts as
         * absent.
         */
        private fun showOrHideLessonContent(diarySubject: DiarySubject) {
            if (diarySubject.lessonContent.isNullOrEmpty()) {
                binding.lessonContentText.visibility = View.GONE
                binding.lessonContentImg.visibility = View.GONE
            } else {
                binding.lessonContentText.visibility = View.VISIBLE
                binding.lessonContentImg.visibility = View.VISIBLE
                binding.lessonContentText.text = diarySubject.lessonContent
            }
        }

        /**
         * Compares year, month and day of month from Calendar.getInstance(), so the answer follows
         * the device's default time zone. Two instants a minute apart across local midnight give
         * false.
         */
        private fun areDatesOnSameDay(date1: Long, date2: Long): Boolean {
            val calendar1 = Calendar.getInstance()
            calendar1.setTimeInMillis(date1)

            val calendar2 = Calendar.getInstance()
            calendar2.setTimeInMillis(date2)

            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
        }
    }

    /**
     * Every holder gets the same day, isChild flag and callbacks. onMaterialsClicked is left out
     * because onBindViewHolder attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemDiaryLessonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            dayOfTheLesson = dayOfTheLesson,
            isChild = isChild,
            onMarkClicked = onMarkClicked,
            onLinkClicked = onLinkClicked,
            onDoHomeWorkClicked = onDoHomeWorkClicked,
            onCheckUploadedHomeworkClicked = onCheckUploadedHomeworkClicked,

            )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = lessons[position]
        holder.bind(
            lessons[position],
        )
        // Set after bind so that the materials click reports this position's lesson and replaces
        // the listener left on a recycled row.
        holder.binding.materialsButton.setOnClickListener {
            onMaterialsClicked(lesson)
        }
    }

    override fun getItemCount(): Int {
        return lessons.size
    }
}
