/*
 * A compound view that shows a class or teacher label, an optional semester drop-down and a row of
 * weekday buttons, and passes the chosen semester and day to one listener. The host registers the
 * listener with setEvent, then supplies data through setSemestersView, setSelectedClass or
 * setSelectedTeacher, and setWeekDays. setWeekDays rebuilds the day buttons from the schedule's
 * keys, wires their clicks and auto-selects the first day; the listener hears that automatic
 * choice only if it was set before the call.
 */
package com.gartalia.nit.app.ui.class_and_day_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown
import com.gartalia.nit.databinding.LayoutForCustomClassAndDayPickerBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import com.gartalia.nit.framework.network.dto.response.Day
import com.gartalia.nit.framework.network.dto.response.ScheduledLesson

class ClassAndDayPicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutForCustomClassAndDayPickerBinding
    /**
     * Stays null until setEvent runs; every callback goes through ?., so events raised earlier,
     * including the automatic day pick in setWeekDays, are dropped without error.
     */
    private var classAndDayPickerEvents: ClassAndDayPickerEvents? = null
    var selectedClass: ClassDataModel? = null
        private set
    var selectedTeacher: UserModel? = null
        private set

    /**
     * Holds the visible buttons in Monday-to-Saturday order, each paired with its Day key. Every
     * setWeekDays call rebuilds it, and all the click handlers share it, so its first entry is the
     * default selection.
     */
    private val dayButtons = arrayListOf<Pair<Day, DayItem>>()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClassAndDayPicker)
        val hintText = ta.getString(R.styleable.ClassAndDayPicker_hint_text)
        // Defaults to true, so the class selection field shows unless the layout attribute turns
        // it off.
        val shouldShowSelectableField =
            ta.getBoolean(R.styleable.ClassAndDayPicker_shouldShowSelectableField, true)

        val bottomPadding =
            resources.getDimensionPixelSize(R.dimen.bottom_padding_for_class_and_day_picker)
        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)

        binding = LayoutForCustomClassAndDayPickerBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

        binding.root.setBackgroundResource(R.drawable.bg_blue_with_rounded_corners)
        binding.classLabel.text = hintText

        if (shouldShowSelectableField)
            binding.selectClassView.visibility = View.VISIBLE
        else
            binding.selectClassView.visibility = View.GONE

        binding.semesterSelector.initEvents(object :
                SelectSemesterWithDropDown.SelectSemesterWithDropDownEvents {
                override fun selectedSemester(selectedSemester: AcademicYearsSemester?) {
                    // A null semester returns early, so listeners only ever receive a non-null
                    // value.
                    classAndDayPickerEvents?.semesterSelected(selectedSemester ?: return)
                }
            })
        ta.recycle()
    }

    interface ClassAndDayPickerEvents {
        fun daySelected(day: Day)
        fun semesterSelected(semester: AcademicYearsSemester)
    }

    fun setEvent(classAndDayPickerEvents: ClassAndDayPickerEvents) {
        this.classAndDayPickerEvents = classAndDayPickerEvents
    }

    val selectedSemester: AcademicYearsSemester?
        get() = binding.semesterSelector.selectedSemester

    fun setSemestersView(
        academicYear: AcademicYears,
        fragmentManager: FragmentManager,
    ) {
        binding.semesterSelector.visibility = VISIBLE
        binding.semesterSelector.initSemesterSelector(academicYear, fragmentManager)
    }

    fun setSelectedClass(selectedClass: ClassDataModel) {
        this.selectedClass = selectedClass
        binding.className.text = selectedClass.name
    }

    fun setSelectedTeacher(teacher: UserModel) {
        selectedTeacher = teacher
        // Writes the same className label as setSelectedClass, so whichever runs last sets the
        // text; selectedClass is not cleared.
        binding.className.text = teacher.fullName
    }

    /**
     * Only the keys MON through SAT are checked. Example: keys {WED, FRI} leave wed and fri
     * visible, select wed and report Day.WED. An empty map hides all six buttons and reports
     * nothing.
     */
    fun setWeekDays(schedule: HashMap<Day, ArrayList<ScheduledLesson>>) {
        val daysSet = schedule.keys

        dayButtons.clear()

        if (daysSet.contains(Day.MON)) {
            binding.mon.visibility = VISIBLE
            dayButtons.add(Pair(Day.MON, binding.mon))
        } else binding.mon.visibility = GONE

        if (daysSet.contains(Day.TUE)) {
            binding.tue.visibility = VISIBLE
            dayButtons.add(Pair(Day.TUE, binding.tue))
        } else binding.tue.visibility = GONE

        if (daysSet.contains(Day.WED)) {
            binding.wed.visibility = VISIBLE
            dayButtons.add(Pair(Day.WED, binding.wed))
        } else binding.wed.visibility = GONE

        if (daysSet.contains(Day.THU)) {
            binding.thu.visibility = VISIBLE
            dayButtons.add(Pair(Day.THU, binding.thu))
        } else binding.thu.visibility = GONE

        if (daysSet.contains(Day.FRI)) {
            binding.fri.visibility = VISIBLE
            dayButtons.add(Pair(Day.FRI, binding.fri))
        } else binding.fri.visibility = GONE

        if (daysSet.contains(Day.SAT)) {
            binding.sat.visibility = VISIBLE
            dayButtons.add(Pair(Day.SAT, binding.sat))
        } else binding.sat.visibility = GONE

        // Each handler highlights its own button, notifies the listener, then clears every other
        // pair. Pairs are compared whole and their Day keys differ, so only the clicked button
        // stays highlighted.
        dayButtons.forEach { selectedButton ->
            selectedButton.second.setOnClickListener {
                selectedButton.second.setSelection(true)

                classAndDayPickerEvents?.daySelected(selectedButton.first)

                dayButtons.forEach { dayPair ->
                    if (selectedButton != dayPair)
                        dayPair.second.setSelection(false)
                }
            }
        }

        if (dayButtons.isNotEmpty()) {
            // Clears any highlight left over from a previous call before the first day is marked.
            disableAllButtons()
            dayButtons.first().second.setSelection(true)
            classAndDayPickerEvents?.daySelected(dayButtons.first().first)
        }
    }


    private fun disableAllButtons() {
        dayButtons.forEach {
            it.second.setSelection(false)
        }
    }
}
