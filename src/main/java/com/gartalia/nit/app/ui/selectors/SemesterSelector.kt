/*
 * A custom view that offers two semester tabs and tracks which of the two semesters from an
 * academic year is selected. initSemesters must run first: it stores both semesters and preselects
 * one by comparing the current calendar year with the year's start. Each tab click recolors both
 * tabs through selectSemesterTab, notifies the listener set by initEvents, then records the choice
 * in selectedSemester.
 */
package com.gartalia.nit.app.ui.selectors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForSemesterSelectorBinding
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Year
import java.util.Locale

class SemesterSelector(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    /**
     * Callback for tab clicks; the value passed is null if initSemesters has not yet supplied
     * semesters.
     */
    interface SemesterSelectorEvents {
        fun selectedSemester(selectedSemester: AcademicYearsSemester?)
    }

    private lateinit var binding: LayoutForSemesterSelectorBinding

    /**
     * Set by initSemesters and by each tab click; other classes can read it but not write it.
     */
    var selectedSemester: AcademicYearsSemester? = null
        private set
    private var semesterSelectorEvents: SemesterSelectorEvents? = null

    init {
        binding = LayoutForSemesterSelectorBinding.inflate(LayoutInflater.from(context), this)

        binding.firstSeptember.setOnClickListener {
            selectSemesterTab(binding.firstSeptember, binding.firstSeptemberText, binding.secondSeptember, binding.secondSeptemberText)
            // The listener runs before selectedSemester is assigned, so reading the property
            // inside the callback still gives the earlier choice.
            semesterSelectorEvents?.selectedSemester(firstSemester)
            selectedSemester = firstSemester
        }

        binding.secondSeptember.setOnClickListener {
            selectSemesterTab(binding.secondSeptember, binding.secondSeptemberText, binding.firstSeptember, binding.firstSeptemberText)
            semesterSelectorEvents?.selectedSemester(secondSemester)
            selectedSemester = secondSemester
        }
    }

    fun initEvents(semesterSelectorEvents: SemesterSelectorEvents) {
        this.semesterSelectorEvents = semesterSelectorEvents
    }

    /**
     * Both stay null until initSemesters runs, so a click before that reports and selects null.
     */
    private var firstSemester: AcademicYearsSemester? = null
    private var secondSemester: AcademicYearsSemester? = null

    /**
     * Gives the chosen tab a blue card with white text and the other tab the reverse, so the two
     * tabs always show opposite states.
     */
    private fun selectSemesterTab(
        selectedTab: CardView,
        selectedText: TextView,
        deselectedTab: CardView,
        deselectedText: TextView
    ) {
        selectedTab.setCardBackgroundColor(resources.getColor(R.color.blue_3947D8))
        selectedText.setTextColor(resources.getColor(R.color.white))

        deselectedTab.setCardBackgroundColor(resources.getColor(R.color.white))
        deselectedText.setTextColor(resources.getColor(R.color.blue_3947D8))
    }

    /**
     * Unlike a click, this preselection does not call the listener.
     */
    fun initSemesters(academicYear: AcademicYears) {
        firstSemester = academicYear.firstSemester
        secondSemester = academicYear.secondSemester

        val year = Year.now().value
        // If the current year equals yearStart the first semester is chosen; any other year,
        // earlier or later, picks the second.
        selectedSemester = if(year == academicYear.yearStart) {
            selectSemesterTab(binding.firstSeptember, binding.firstSeptemberText, binding.secondSeptember, binding.secondSeptemberText)
            firstSemester
        } else {
            selectSemesterTab(binding.secondSeptember, binding.secondSeptemberText, binding.firstSeptember, binding.firstSeptemberText)
            secondSemester
        }
    }

    /**
     * Parses text such as "2023-09-01T00:00:00Z" into epoch milliseconds; the quoted Z is matched
     * literally, so the time is read in the device's default time zone, and text not matching the
     * pattern throws ParseException.
     */
    @Throws(ParseException::class)
    private fun convertDateToLong(date: String): Long {
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        return df.parse(date).time
    }
}
