/*
 * Lists a teacher's schedule, drawing each LessonDividedByLessonType as one of three rows: a
 * single lesson, several parallel lessons in a nested horizontal list, or a lesson with numerator
 * and denominator variants toggled by a button. getItemViewType picks the row kind from the
 * element's normal list, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back and binds it. isZeroLessonAvailable is handed to every holder and decides
 * whether stored lesson numbers are shown as they are or shifted up by one.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ItemDividedTeacherLessonBinding
import com.gartalia.nit.databinding.ItemListOfLessonsBinding
import com.gartalia.nit.databinding.ItemTeacherLessonBinding
import com.gartalia.nit.framework.network.dto.response.LessonDividedByLessonType
import com.gartalia.nit.framework.network.dto.response.LessonType
import com.gartalia.nit.framework.network.dto.response.ScheduledLesson

class TeacherLessonAdapter(
    private val lessons: ArrayList<LessonDividedByLessonType>,
    private val isZeroLessonAvailable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder;
     * onCreateViewHolder throws on any other value.
     */
    private val NORMAL_ONE_LESSON_VIEW_TYPE = 1
    private val NORMAL_LIST_OF_LESSONS_VIEW_TYPE = 2
    private val DIVIDED_LESSON_VIEW_TYPE = 3

    class NormalOneLessonViewHolder(
        val binding: ItemTeacherLessonBinding,
        private val isZeroLessonAvailable: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: ScheduledLesson) {
            // The shown number is lesson plus 0 or 1: with no zero lesson, a stored lesson 0 is
            // shown as "1".
            binding.lessonNumberText.text = itemView.context.resources.getString(
                R.string.lesson_number,
                (lesson.lesson + if (isZeroLessonAvailable) 0 else 1).toString()
            )
            binding.lessonName.text = lesson.subject
            binding.className.text = lesson.className
            binding.lessonType.text = if (lesson.classGroupName == null) {
                itemView.context.resources.getString(R.string.entire_class)
            } else {
                itemView.context.resources.getString(R.string.group_number, lesson.classGroupName)
            }

        }

    }

    class NormalListOfLessonsViewHolder(
        val binding: ItemListOfLessonsBinding,
        private val isZeroLessonAvailable: Boolean
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Horizontal space taken up beside the nested list; bind converts both values to pixels.
         */
        private val sideMargins = 32f // in dp
        private val leftMargin = 34f // in dp

        fun bind(lessons: ArrayList<ScheduledLesson>) {
            // The row number comes from the first lesson, so the list must not be empty; first()
            // throws on an empty list.
            binding.lessonNumberText.text = itemView.context.resources.getString(
                R.string.lesson_number,
                (lessons.first().lesson + if (isZeroLessonAvailable) 0 else 1).toString()
            )

            // A new layout manager and a new inner adapter are created on every bind, so a
            // recycled holder never shows the previous row's lessons.
            binding.innerLessonsRecyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

            // Screen width in pixels minus the 66 dp of margins, halved so two cells fit side by
            // side. For example, at 1080 px and density 2.625, 66 dp truncates to 173 px, and
            // (1080 - 173) / 2 = 453 px per cell.
            val width =
                (getScreenWidthInDp(itemView.context) - (dpToPx(sideMargins + leftMargin))) / 2

            binding.innerLessonsRecyclerView.adapter =
                InnerTeacherLessonAdapter(lessons, width)
        }

        /**
         * Uses the system display metrics and truncates the result to whole pixels.
         */
        private fun dpToPx(dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
            ).toInt()
        }

        /**
         * Returns the default display's width in pixels, taken from widthPixels.
         */
        private fun getScreenWidthInDp(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }
    }

    class DividedLessonViewHolder(
        val binding: ItemDividedTeacherLessonBinding,
        private val isZeroLessonAvailable: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * After bind and after each changeView, this holds the variant that is currently shown;
         * changeView reads it to pick the other variant.
         */
        private var selectedLessonType: LessonType = LessonType.NUMERATOR

        /**
         * Shows the numerator first when there is one, otherwise the denominator. Setting the
         * opposite value first makes changeView switch to the intended side. If both are null, the
         * holder's views are left as they were.
         */
        fun bind(lessonDividedByLessonType: LessonDividedByLessonType) {
            if (lessonDividedByLessonType.numerator != null) {
                selectedLessonType = LessonType.DENOMINATOR
                changeView(lessonDividedByLessonType)
            } else if (lessonDividedByLessonType.denominator != null) {
                selectedLessonType = LessonType.NUMERATOR
                changeView(lessonDividedByLessonType)
            }
        }

        fun changeView(lessonDividedByLessonType: LessonDividedByLessonType) {
            // Switching to the denominator: this branch swaps the two card colours, pins
            // lessonTypeText to the top and gives cardView5 a top margin. The other branch mirrors
            // this with a bottom anchor and a bottom margin.
            if (selectedLessonType == LessonType.NUMERATOR) {
                setData(lessonDividedByLessonType.denominator)
                binding.changeLessonTypeButton.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.yellow_FBD678))
                binding.lessonTypeLabelBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.red_EF8586))

                changeVerticalPosition(binding.lessonTypeText, binding.container, true)
                setMargins(binding.cardView5, binding.container, 16f.toDp(binding.root.context).toInt(), 0)

                selectedLessonType = LessonType.DENOMINATOR
            } else if (selectedLessonType == LessonType.DENOMINATOR) {
                // setData runs while selectedLessonType still names the variant being left, so the
                // label texts it writes are based on that old value.
                setData(lessonDividedByLessonType.numerator)
                binding.changeLessonTypeButton.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.red_EF8586))
                binding.lessonTypeLabelBg.setCardBackgroundColor(binding.root.context.resources.getColor(R.color.yellow_FBD678))

                changeVerticalPosition(binding.lessonTypeText, binding.container, false)
                setMargins(binding.cardView5, binding.container, 0, 16f.toDp(binding.root.context).toInt())

                selectedLessonType = LessonType.NUMERATOR
            }
        }

        /**
         * The params are mutated in place and not reassigned, so requestLayout on the parent is
         * what makes the new margins take effect.
         */
        private fun setMargins(
            view: View,
            parent: ConstraintLayout,
            topMargin: Int,
            bottomMargin: Int
        ) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = topMargin
            layoutParams.bottomMargin = bottomMargin
            parent.requestLayout()
        }

        /**
         * Only one vertical edge is anchored to the parent and the other is UNSET. With both edges
         * set, ConstraintLayout would centre the view instead.
         */
        private fun changeVerticalPosition(
            view: View,
            parent: ConstraintLayout,
            toTheTop: Boolean
        ) {
            val layoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams

            if (toTheTop) {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            view.layoutParams = layoutParams

            parent.requestLayout()
        }

        /**
         * A null lesson blanks the class, subject and type texts but still shows a number: with no
         * zero lesson, it shows "1".
         */
        private fun setData(lesson: ScheduledLesson?) {
            binding.className.text = lesson?.className
            binding.lessonNumberText.text = itemView.context.resources.getString(
                R.string.lesson_number,
                ((lesson?.lesson ?: 0) + if (isZeroLessonAvailable) 0 else 1).toString()
            )
            binding.lessonName.text = lesson?.subject
            binding.lessonType.text = if (lesson == null) {
                ""
            } else if (lesson.classGroupName == null) {
                itemView.context.resources.getString(R.string.entire_class)
            } else {
                itemView.context.resources.getString(R.string.group_number, lesson.classGroupName)
            }

            // While showing the numerator, the state is still DENOMINATOR, so lessonTypeText names
            // the variant not shown and lessonTypeLabelText names the one shown. Any other
            // LessonType gives empty text.
            binding.lessonTypeText.text = when (selectedLessonType) {
                LessonType.NUMERATOR -> itemView.context.resources.getString(R.string.numerator)
                LessonType.DENOMINATOR -> itemView.context.resources.getString(R.string.denominator)
                else -> ""
            }

            binding.lessonTypeLabelText.text = when (selectedLessonType) {
                LessonType.NUMERATOR -> itemView.context.resources.getString(R.string.denominator)
                LessonType.DENOMINATOR -> itemView.context.resources.getString(R.string.numerator)
                else -> ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch below either assigns the holder or throws, so the return never reads an
        // unset lateinit.
        lateinit var holder: RecyclerView.ViewHolder

        if (viewType == NORMAL_ONE_LESSON_VIEW_TYPE) {
            val binding =
                ItemTeacherLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NormalOneLessonViewHolder(binding, isZeroLessonAvailable)
        } else if (viewType == NORMAL_LIST_OF_LESSONS_VIEW_TYPE) {
            val binding =
                ItemListOfLessonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = NormalListOfLessonsViewHolder(binding, isZeroLessonAvailable)
        } else if (viewType == DIVIDED_LESSON_VIEW_TYPE) {
            val binding =
                ItemDividedTeacherLessonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            holder = DividedLessonViewHolder(binding, isZeroLessonAvailable)
        } else
            throw IllegalArgumentException("Invalid view type")

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val el = lessons[position]
        when (holder.itemViewType) {
            // getItemViewType gives this type only when normal is non-null with exactly one
            // element, so the !! and first() rely on that.
            NORMAL_ONE_LESSON_VIEW_TYPE -> (holder as NormalOneLessonViewHolder).bind(el.normal!!.first())
            NORMAL_LIST_OF_LESSONS_VIEW_TYPE -> (holder as NormalListOfLessonsViewHolder).bind(
                el.normal ?: ArrayList()
            )

            // The listener is replaced on every bind and captures this row's element, so a
            // recycled holder toggles the row it now shows.
            DIVIDED_LESSON_VIEW_TYPE -> {
                (holder as DividedLessonViewHolder).bind(el)

                holder.binding.changeLessonTypeButton.setOnClickListener {
                    (holder as DividedLessonViewHolder).changeView(el)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

    /**
     * Non-null normal with size 1 gives a single-lesson row; any other size, including 0, gives
     * the list row. Null normal gives the divided row whatever numerator and denominator hold.
     */
    override fun getItemViewType(position: Int): Int {
        return if (lessons[position].normal != null) {
            if (lessons[position].normal?.size == 1) {
                NORMAL_ONE_LESSON_VIEW_TYPE
            } else {
                NORMAL_LIST_OF_LESSONS_VIEW_TYPE
            }
        } else {
            DIVIDED_LESSON_VIEW_TYPE
        }
    }
}
