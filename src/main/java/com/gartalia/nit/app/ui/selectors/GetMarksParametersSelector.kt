/*
 * Compound view for picking a date range, and optionally a student, used to request marks; it can
 * also fold itself away with a two-step animation. The constructor does four things in order: it
 * reads whether the student button shows, fills the range with the current month, builds the
 * animators and then wires the listeners. Date changes and student-button clicks go to a
 * MarksSelectorEvents host registered through initEvents. The host pushes the chosen student back
 * with setSelectedStudent and reads the range through the getters. Folding and unfolding share
 * isCollapsed, which flips only when a whole animation chain ends.
 */
package com.gartalia.nit.app.ui.selectors

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.LayoutForGetMarksParametersSelectorBinding
import com.gartalia.nit.domain.model.user.UserModel
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

class GetMarksParametersSelector(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: LayoutForGetMarksParametersSelectorBinding
    /**
     * Null until initEvents is called; date changes and student clicks before then reach no one.
     */
    private var selectorEvents: MarksSelectorEvents? = null
    /**
     * False while expanded. Only the last animator of each chain flips it, so during a chain it
     * still holds the old state, and the animation listeners rely on that.
     */
    private var isCollapsed = false
    private lateinit var alphaAnimator: ValueAnimator
    private lateinit var heightAnimator: ValueAnimator
    private var showStudentSelectionField: Boolean = false
    private var selectedStudent: UserModel? = null


    interface MarksSelectorEvents {
        fun selectStudentClicked()
        fun selectedDateUpdated()
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutForGetMarksParametersSelectorBinding.inflate(inflater, this)

        // The custom XML attribute defaults to hidden; the typed array is recycled right after the
        // single read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.GetMarksParametersSelector)

        showStudentSelectionField = attributes.getBoolean(
            R.styleable.GetMarksParametersSelector_get_marks_parameters_selector_show_students_selector,
            false
        )
        attributes.recycle()
        if (showStudentSelectionField) {
            binding.selectStudentBtn.visibility = View.VISIBLE
        } else {
            binding.selectStudentBtn.visibility = View.GONE
        }

        // The to-date gets the month's first day as its minimum before its value is set, so the
        // range can't start out inverted.
        val currentMonthRange = getFirstAndLastDateOfCurrentMonth()
        binding.fromDateSelector.setDate(currentMonthRange.first)
        binding.toDateSelector.setMinDate(currentMonthRange.first)
        binding.toDateSelector.setDate(currentMonthRange.second)

        // Must run before setupListeners, which adds listeners to these lateinit animators and
        // would throw if they were not yet assigned.
        initValueAnimators(showStudentSelectionField)
        setupListeners()
    }

    fun initEvents(selectorEvents: MarksSelectorEvents) {
        this.selectorEvents = selectorEvents
    }

    /**
     * The height animator runs from the folded height of 44 up to the expanded height, which is
     * 236 instead of 170 when the student button is shown, leaving room for it.
     */
    private fun initValueAnimators(isStudentsSelectorVisible: Boolean) {
        alphaAnimator = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimator.duration = 200

        heightAnimator =
            if (isStudentsSelectorVisible.not()) {
                ValueAnimator.ofInt(44, 170)
            } else {
                ValueAnimator.ofInt(44, 236)
            }
        alphaAnimator.duration = 200
    }

    private fun setupListeners() {
        binding.showAndHideButton.setOnClickListener {
            // Stays disabled for the whole chain and is re-enabled only by its final listener, so
            // a second tap can't start a chain while one is running. Folding starts with the fade;
            // unfolding starts with the height growth.
            binding.showAndHideButton.isEnabled = false
            if (isCollapsed.not()) {
                binding.showAndHideButton.text = resources.getString(R.string.unfold)
                binding.selectStudentBtn.isEnabled = false
                binding.fromDateSelector.isEnabled = false
                binding.toDateSelector.isEnabled = false
                alphaAnimator.start()
            } else {
                binding.showAndHideButton.text = resources.getString(R.string.collapse)
                binding.selectStudentBtn.isEnabled = true
                binding.fromDateSelector.isEnabled = true
                binding.toDateSelector.isEnabled = true
                heightAnimator.start()
            }
        }

        // The to-date is adjusted first, so the host is notified only once the range is
        // consistent.
        binding.fromDateSelector.setOnDateSelectedListener {
            handleFromDateSelection()
            binding.fromDateSelector.let {
                selectorEvents?.selectedDateUpdated()
            }
        }

        binding.toDateSelector.setOnDateSelectedListener {
            binding.toDateSelector.let {
                selectorEvents?.selectedDateUpdated()
            }
        }

        binding.selectStudentBtn.setOnClickListener {
            selectorEvents?.selectStudentClicked()
        }

        // Collapsing fades the fields out, then shrinks the container; expanding runs the reverse chain.
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // While folding, the fade has finished and the container now shrinks back to 44. While
            // unfolding, this fade-in was the last step, so the view is marked expanded and the
            // button unlocks.
            override fun onAnimationEnd(animation: Animator) {
                if (isCollapsed.not()) {
                    heightAnimator.reverse()
                } else {
                    isCollapsed = false
                    binding.showAndHideButton.isEnabled = true
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        heightAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Folding ends here after the shrink. When unfolding, the growth to full height is
            // followed by fading the fields back in.
            override fun onAnimationEnd(animation: Animator) {
                if (isCollapsed.not()) {
                    isCollapsed = true
                    binding.showAndHideButton.isEnabled = true
                } else {
                    alphaAnimator.reverse()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        alphaAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.selectStudentBtn.alpha = value
            binding.fromDateSelector.alpha = value
            binding.toDateSelector.alpha = value
        }

        // The layout params are reassigned so that the new height triggers a layout pass.
        heightAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = binding.container.layoutParams
            layoutParams.height = value.toDp
            binding.container.layoutParams = layoutParams
        }
    }

    /**
     * Keeps the range ordered. The from-date becomes the to-date's minimum, and an earlier to-date
     * is raised to match it: from the 20th with to the 10th leaves to as the 20th. A null
     * from-date changes nothing.
     */
    private fun handleFromDateSelection() {
        binding.fromDateSelector.getDate()?.let {
            binding.toDateSelector.setMinDate(it)
            binding.toDateSelector.getDate()?.let { toDate ->
                if (toDate < it) {
                    binding.toDateSelector.setDate(it)
                }
            }
        }
    }

    /**
     * Both ends are midnight in the device time zone, so the last value is the start of the last
     * day, not its end. For example, in a 30-day month it is day 30 at 00:00.
     */
    private fun getFirstAndLastDateOfCurrentMonth(): Pair<Date, Date> {
        val currentMonthYear = YearMonth.from(LocalDate.now())
        val firstDate = currentMonthYear.atDay(1)
        val lastDate = currentMonthYear.atEndOfMonth()

        val firstDay = Date.from(firstDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val lastDay = Date.from(lastDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

        return Pair(first = firstDay, second = lastDay)
    }

    fun setSelectedStudent(student: UserModel) {
        binding.studentImg.setImage(student.profileImage, student.initials)
        // The surname is shown first; the model is kept for getSelectedStudent.
        binding.studentName.text = "${student.lastName} ${student.firstName}"
        selectedStudent = student
    }

    fun getSelectedStudent(): UserModel? {
        return selectedStudent
    }

    fun setSelectedFromDate(date: Date?) {
        binding.fromDateSelector.setDate(date)
    }

    fun getFromDate(): Date? {
        return binding.fromDateSelector.getDate()
    }

    fun getFromDateText(): String {
        return binding.fromDateSelector.getDateInISO()
    }

    fun setSelectedToDate(date: Date?) {
        binding.toDateSelector.setDate(date)
    }

    fun getToDate(): Date? {
        return binding.toDateSelector.getDate()
    }

    fun getToDateText(): String {
        return binding.toDateSelector.getDateInISO()
    }
}
