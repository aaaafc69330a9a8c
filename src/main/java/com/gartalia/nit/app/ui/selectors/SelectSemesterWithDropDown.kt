/*
 * Dropdown-style view for picking the first or second semester of an academic year through a
 * bottom sheet. initSemesterSelector must be called before it does anything: it stores both
 * semesters, installs the click handler that opens the sheet and picks a default semester.
 * selectedSemester can be read from outside but is set only here. The registered listener hears
 * about the user's picks but not about the default.
 */
package com.gartalia.nit.app.ui.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.databinding.LayoutForSelectSemesterWithDropdownViewBinding
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import java.time.Year

class SelectSemesterWithDropDown(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: LayoutForSelectSemesterWithDropdownViewBinding
    private var semesterSelectorEvents: SelectSemesterWithDropDownEvents? = null
    private var firstSemester: AcademicYearsSemester? = null
    private var secondSemester: AcademicYearsSemester? = null
    var selectedSemester: AcademicYearsSemester? = null
        private set

    interface SelectSemesterWithDropDownEvents {
        fun selectedSemester(selectedSemester: AcademicYearsSemester?)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = LayoutForSelectSemesterWithDropdownViewBinding.inflate(inflater, this)
    }

    fun initSemesterSelector(academicYear: AcademicYears, fragmentManager: FragmentManager) {
        firstSemester = academicYear.firstSemester
        secondSemester = academicYear.secondSemester

        setupListeners(fragmentManager)
        setCurrentSemester(academicYear)
    }

    private fun setCurrentSemester(academicYear: AcademicYears) {
        // Picks the first semester only when the current calendar year equals the academic year's
        // start year. Any other year, including the one after, gives the second semester.
        selectedSemester = if (Year.now().value == academicYear.yearStart) {
            binding.text.text = resources.getString(R.string.first_semester)
            academicYear.firstSemester
        } else {
            binding.text.text = resources.getString(R.string.second_semester)
            academicYear.secondSemester
        }
    }

    fun initEvents(semesterSelectorEvents: SelectSemesterWithDropDownEvents) {
        this.semesterSelectorEvents = semesterSelectorEvents
    }

    private fun setupListeners(fragmentManager: FragmentManager) {
        val firstSemesterText = resources.getString(R.string.first_semester)
        val secondSemesterText = resources.getString(R.string.second_semester)
        // Each entry pairs a semester id with its label; a missing semester gets an empty id.
        val semesterList: ArrayList<Pair<String, String>> = arrayListOf(Pair(first = firstSemester?.id ?: "", second = firstSemesterText), Pair(first = secondSemester?.id ?: "", second = secondSemesterText))

        // The list is built once per initSemesterSelector call, so its labels and ids are fixed at
        // that point; calling it again replaces this click handler.
        binding.container.setOnClickListener {
            // Any picked id other than the first semester's selects the second. The listener is
            // called before selectedSemester changes, so reading it inside the callback still
            // gives the previous choice.
            GeneralSelectorBottomSheet(
                items = semesterList,
                titleText = R.string.select_semester,
                onItemSelected = {
                    if (it.first == firstSemester?.id) {
                        semesterSelectorEvents?.selectedSemester(firstSemester)
                        selectedSemester = firstSemester
                    } else {
                        semesterSelectorEvents?.selectedSemester(secondSemester)
                        selectedSemester = secondSemester
                    }
                    binding.text.text = it.second
                }
            ).show(fragmentManager, "GeneralSelectorBottomSheet")
        }
    }
}
