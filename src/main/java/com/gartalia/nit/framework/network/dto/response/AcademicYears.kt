/*
 * Response model for an academic year, with its two semesters, lesson slots, study days as
 * integers, publish timestamps as strings, and start and end years.
 */
package com.gartalia.nit.framework.network.dto.response

data class AcademicYears(

	val id: String,

	val name: String,

	val displayName: String,

	val classIds: ArrayList<String>,

	val firstSemester: AcademicYearsSemester,

	val secondSemester: AcademicYearsSemester,

	val lessons: ArrayList<AcademicYearsLesson>,

	val weeksIterationNumber: Int,

	val applyDayOffsForWeeks: Boolean,

	val studyDays: ArrayList<Int>,

	val lastPublish: String,

	val lastPublishFrom: String,

	val lastPublishTo: String,

	val yearStart: Int,

	val yearEnd: Int
)
