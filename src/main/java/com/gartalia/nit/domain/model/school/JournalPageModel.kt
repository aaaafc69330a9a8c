/*
 * Holds one page of a school journal as display-ready data: a subject with its column days, its
 * students and their marks, plus paging and teacher info. JournalDay picks how each column is
 * shown by branching on its JournalDayType. It returns the header label and background, text
 * colour, cell background, alpha and full name, using a Context for string and colour resources
 * and a TimeService to find today's column. JournalStudent pairs a student with marks and a
 * parcelable StudentGrading of four flags. JournalMark is built from a network Mark by
 * fromResponse, is changed in place, and renders its cell text through getMark.
 */
package com.gartalia.nit.domain.model.school

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.R
import com.gartalia.nit.framework.network.dto.request.AverageMarkSettings
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.network.dto.response.JournalPageResponse
import com.gartalia.nit.framework.network.dto.response.Teacher
import com.gartalia.nit.framework.time.TimeService
import java.io.Serializable
import java.math.BigDecimal

data class JournalPageModel(
    val subject: String?,
    val journalDates: ArrayList<JournalDay>,
    val students: ArrayList<JournalStudent>,
    val journalPage: Int,
    val startingDate: String?,
    val endingDate: String?,
    val teacher: String?,
    val teacherId: String,
    val page: Int,
    val totalPages: Int,
    val allJournalDates: ArrayList<String>,
    val teachers: ArrayList<Teacher>
) {
    /**
     * Lists only subject, journal dates, students, journalPage and the date range; teacher,
     * teacherId, page, totalPages, allJournalDates and teachers are left out of the text.
     */
    override fun toString(): String {
        return "JournalPageModel(subject='$subject', journalDates=$journalDates, students=$students, journalPage=$journalPage, startingDate='$startingDate', endingDate='$endingDate')"
    }

    data class JournalDay(
        val id: String,
        val date: String,
        val type: JournalDayType,
        val isCustom: Boolean,
        var name: String?,
        var fullName: String?,
        val teacherId: String?,
        val index: Int,
        val averageColumnId: String? = null,
        var averageMarkSettings: AverageMarkSettings? = null,
    ) : Serializable {
        /**
         * Returns the header label and drawable for this column, branching on type. The when has
         * no else branch, so it must cover every JournalDayType, and a new type will not compile
         * until it gets a branch here. The semester argument matters only for SEMESTER: 1 gives
         * the first-semester label, and any other value, zero included, gives the second.
         */
        fun getDayNameAndHeaderDisplayBg(context: Context, timeService: TimeService, semester: Int): Pair<String?, Int> {
            return when(type) {
                JournalDayType.DAY, JournalDayType.UNKNOWN -> {
                    // Plain and UNKNOWN days are labelled with day and month only, reformatted
                    // from the stored date, which is read with the same pattern the today check
                    // below uses.
                    val name = timeService.reformatTimeString(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd.MM",
                        date)
                    // Today's column gets the active header so the current day stands out; every
                    // other day uses the normal header.
                    val backgroundRes = if (timeService.isToday(date, "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
                        R.drawable.journal_active_day_header_bg
                    } else {
                        R.drawable.journal_day_header_bg
                    }
                    name to backgroundRes
                }
                JournalDayType.YEAR_CHANGED, JournalDayType.SEMESTER_CHANGER -> {
                    context.getResources().getString(R.string.journal_day_changed) to R.drawable.journal_finals_mark_day_header_bg
                }
                JournalDayType.CUSTOM_YEAR_CHANGER, JournalDayType.CUSTOM_SEMESTER_CHANGER -> {
                    // Custom changers put their own name in front of the shared changed text,
                    // joined by one space.
                    name + " " + context.getResources().getString(R.string.journal_day_changed) to R.drawable.journal_finals_mark_day_header_bg
                }
                JournalDayType.SEMESTER -> if (semester == 1) "I\nсеместр" to R.drawable.journal_finals_mark_day_header_bg else "II\nсеместр" to R.drawable.journal_finals_mark_day_header_bg
                JournalDayType.CUSTOM_YEAR -> name to R.drawable.journal_finals_mark_day_header_bg
                JournalDayType.CUSTOM_SEMESTER -> name to R.drawable.journal_finals_mark_day_header_bg
                JournalDayType.DPA -> context.getResources().getString(R.string.journal_day_dpa) to R.drawable.journal_finals_mark_day_header_bg
                JournalDayType.YEAR -> context.getResources().getString(R.string.journal_day_year) to R.drawable.journal_finals_mark_day_header_bg
                JournalDayType.DAY_OFF -> context.getResources().getString(R.string.journal_day_day_off) to R.drawable.journal_finals_mark_day_header_bg
                JournalDayType.AVERAGE_MARKS -> context.getResources().getString(R.string.journal_day_average) to R.drawable.journal_average_mark_day_header_bg
                JournalDayType.THEMATIC_AVERAGE_MARK -> context.getResources().getString(R.string.journal_day_thematic_average) to R.drawable.journal_average_mark_day_header_bg
                JournalDayType.AVERAGE_MARK_YEAR -> context.getResources().getString(R.string.journal_day_average_mark_year) to R.drawable.journal_average_mark_day_header_bg
                JournalDayType.THEMATIC, JournalDayType.CUSTOM -> {
                    // Thematic and custom headers keep at most five characters. A seven-character
                    // name shows its first five, a name of five or fewer shows whole, and a null
                    // name gives a null label.
                    val shortName = if (name != null && name!!.length > 5) {
                        name!!.take(5)
                    } else {
                        name
                    }
                    shortName to R.drawable.journal_finals_mark_day_header_bg
                }
                // Competence columns are cut the same way but get their own header drawable.
                JournalDayType.COMPETENCE -> {
                    val shortName = if (name != null && name!!.length > 5) {
                        name!!.take(5)
                    } else {
                        name
                    }
                    shortName to R.drawable.journal_competence_header_bg
                }
            }
        }

        /**
         * Only competence columns use grey header text; every other type uses white.
         */
        fun getDayTextColor(context: Context): Int {
            return when(type) {
                JournalDayType.COMPETENCE -> context.getResources().getColor(R.color.grey_747FA0)
                else -> context.getResources().getColor(R.color.white)
            }
        }

        /**
         * True for exactly the three average-mark types; every other type returns false.
         */
        fun isIconVisible(): Boolean {
            return when(type) {
                JournalDayType.AVERAGE_MARKS -> true
                JournalDayType.THEMATIC_AVERAGE_MARK -> true
                JournalDayType.AVERAGE_MARK_YEAR -> true
                else -> false
            }
        }

        /**
         * Gives the longer column title. Plain and UNKNOWN days return null, custom and competence
         * columns return their mutable fullName, and SEMESTER is built from the semester argument
         * like the header label. CUSTOM_YEAR, CUSTOM_SEMESTER and both custom changers have no
         * branch of their own, so they fall to the else, which reads the string resource id held
         * in type.type.
         */
        fun getDayFullName(context: Context, semester: Int): String? {
            return when(type) {
                JournalDayType.DAY, JournalDayType.UNKNOWN -> null
                JournalDayType.THEMATIC -> context.getResources().getString(R.string.thematic)
                JournalDayType.CUSTOM, JournalDayType.COMPETENCE -> fullName
                JournalDayType.DPA -> context.getResources().getString(R.string.journal_day_dpa)
                JournalDayType.YEAR -> context.getResources().getString(R.string.journal_day_year)
                JournalDayType.DAY_OFF -> context.getResources().getString(R.string.journal_day_day_off)
                JournalDayType.YEAR_CHANGED, JournalDayType.SEMESTER_CHANGER -> context.getResources().getString(R.string.journal_day_changed_full)
                JournalDayType.AVERAGE_MARKS -> context.getResources().getString(R.string.journal_day_average)
                JournalDayType.THEMATIC_AVERAGE_MARK -> context.getResources().getString(R.string.journal_day_thematic_average)
                JournalDayType.AVERAGE_MARK_YEAR -> context.getResources().getString(R.string.journal_day_average_mark_year)
                JournalDayType.SEMESTER -> if (semester == 1) "I" + " " + "семестр" else "II" + " " + "семестр"
                else -> context.getString(type.type)

            }
        }

        /**
         * Competence cells draw their marks at 0.6 alpha, so they look dimmer than the fully
         * opaque marks of every other type.
         */
        fun getJournalMarkAlpha(): Float {
            return when(type) {
                JournalDayType.COMPETENCE -> 0.6f
                else -> 1f
            }
        }

        /**
         * Picks the cell background per column type. Only DAY checks for today. Unlike in the
         * header, UNKNOWN is not treated as a day here and falls to the finals background with the
         * remaining summary types. Competence cells share the ordinary cell drawable, and the
         * three average types share the average drawable.
         */
        fun getJournalMarkBg(timeService: TimeService): Int {
            return when(type) {
                JournalDayType.DAY -> if (timeService.isToday(date, "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
                    R.drawable.journal_cell_active_day_bg
                } else {
                    R.drawable.jounal_cell_bg
                }
                JournalDayType.AVERAGE_MARKS -> {
                    R.drawable.journal_cell_average_bg
                }
                JournalDayType.COMPETENCE -> R.drawable.jounal_cell_bg
                JournalDayType.THEMATIC_AVERAGE_MARK -> R.drawable.journal_cell_average_bg
                JournalDayType.AVERAGE_MARK_YEAR -> R.drawable.journal_cell_average_bg
                else -> R.drawable.journal_cell_finals_bg
            }
        }
    }

    data class JournalStudent(
        val id: String,
        val fullName: String,
        val marks: ArrayList<Pair<String, JournalMark?>>,
        val allowedGrading: StudentGrading,
        val blockedDaysIds: ArrayList<String>,
        val educationFormType: EducationFormType
    ) {
        /**
         * Holds four grading permissions for one student, and is Parcelable so it can be put into
         * a Bundle or Intent.
         */
        data class StudentGrading(
            val isGradingForbidden: Boolean,
            val isLeveledJournalGradingActive: Boolean,
            val isVerbalJournalGradingActive: Boolean,
            val isDigitalJournalGradingActive: Boolean,
        ): Parcelable {
            /**
             * Reads the four flags back in the exact order writeToParcel writes them; any non-zero
             * int counts as true. Changing the order or count in one method without the other
             * would swap or misread flags.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each Boolean is written as 1 or 0.
                parcel.writeInt(if (isGradingForbidden) 1 else 0)
                parcel.writeInt(if (isLeveledJournalGradingActive) 1 else 0)
                parcel.writeInt(if (isVerbalJournalGradingActive) 1 else 0)
                parcel.writeInt(if (isDigitalJournalGradingActive) 1 else 0)
            }

            /**
             * No file descriptors go into the parcel, so the flags are 0.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up to
             * rebuild instances from a parcel.
             */
            companion object CREATOR : Parcelable.Creator<StudentGrading> {
                override fun createFromParcel(parcel: Parcel): StudentGrading {
                    return StudentGrading(parcel)
                }

                /**
                 * Returns an array of nulls of the requested size, as the Creator contract
                 * expects.
                 */
                override fun newArray(size: Int): Array<StudentGrading?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun toString(): String {
            return "JournalStudent(id=$id, fullName=$fullName, marks=$marks, allowedGrading=$allowedGrading, blockedDaysIds=$blockedDaysIds, educationFormType=$educationFormType)"
        }
    }

    /**
     * Holds one student's entry for one journal column. Most fields are var because the same
     * instance is edited in place, for example cleared by removeMark.
     */
    data class JournalMark(
        val id: String?,
        val userId: String,
        val date: String,
        var isBlockedForChanging: Boolean,
        var mark: Float?,
        var customMark: CustomMarkType?,
        var isVerbalAssesment: Boolean?,
        var leveledAssessmentType: LeveledAssessmentType?,
        var absenceType: AbsenceType?,
        var description: String?,
        val dayId: String?,
        var hasNotification: Boolean,
    ) {
        /**
         * Clears the five assessment fields so getMark returns null afterwards; id, description,
         * the blocking flag and hasNotification keep their values.
         */
        fun removeMark() {
            this.mark = null
            this.customMark = null
            this.isVerbalAssesment = null
            this.leveledAssessmentType = null
            this.absenceType = null
        }

        // Text shown in the journal cell: the first set kind of assessment wins
        fun getMark(): String? {
            // A numeric rating comes first. Otherwise the order is a custom mark's description,
            // then a check mark for any non-null verbal flag (false included), then the leveled
            // description, then H for an absence.
            return if (mark != null)
                // A whole rating drops the decimal part, so 4.0f shows as 4, while 4.5f keeps its
                // fraction and shows as 4.5.
                if (hasDigitsAfterDot(mark!!)) {
                    mark.toString()
                } else {
                    mark!!.toInt().toString()
                }
            else if (customMark != null)
                customMark!!.description
            else if (isVerbalAssesment != null)
                "✔"
            else if (leveledAssessmentType != null)
                leveledAssessmentType!!.description
            else if (absenceType != null)
                "H"
            else null
        }

        private fun hasDigitsAfterDot(value: Float): Boolean {
            // BigDecimal(Double) keeps the exact binary value, so its scale is 0 only for whole
            // numbers. For example, 4.0 gives scale 0 and 4.5 gives 1. 4.1f becomes a long binary
            // fraction with a positive scale, which getMark still prints through Float.toString as
            // 4.1.
            val bigDecimal = BigDecimal(value.toDouble())
            return bigDecimal.scale() > 0
        }

        companion object {
            /**
             * Maps a network mark field by field: day becomes date, rating becomes mark, absense
             * becomes absenceType and columnId becomes dayId. hasNotification always starts as
             * false, whatever the response holds.
             */
            fun fromResponse(response: JournalPageResponse.Mark): JournalMark {
                return JournalMark(
                    response.id,
                    response.userId,
                    response.day,
                    response.isBlockedForChanging,
                    response.rating,
                    response.customMark,
                    response.isVerbalAssessment,
                    response.leveledAssessmentType,
                    response.absense,
                    response.description,
                    response.columnId,
                    false
                )
            }
        }
    }
}
