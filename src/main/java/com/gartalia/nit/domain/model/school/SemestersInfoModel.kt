/*
 * Holds one school year's two semesters as a Parcelable, so it can be passed in Android bundles.
 * fromResponse builds it from the network response and leaves each semester's from/to dates null.
 * current and getSemester then pick one of the two semesters.
 */
package com.gartalia.nit.domain.model.school

import android.icu.util.Calendar
import android.os.Parcelable
import com.gartalia.nit.framework.network.dto.response.SemestersInfoResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class SemestersInfoModel(
    val yearStart: Int,
    val yearEnd: Int,
    val firstSemester: Semester,
    val secondSemester: Semester
) : Parcelable {

    // Once the calendar year has moved past the start year, the second semester is running
    val current: Semester get() = if (Calendar.getInstance().get(Calendar.YEAR) > yearStart) secondSemester else firstSemester

    /**
     * Only index 1 selects the first semester; any other value, including 0 or 2, returns the
     * second.
     */
    fun getSemester(index: Int): Semester {
        return if (index == 1) firstSemester else secondSemester
    }

    @Parcelize
    data class Semester(
        val id: String,
        val semester: Int,
        var from: String?,
        var to: String?
    ) : Parcelable

    companion object {
        /**
         * Copies only the ids and semester numbers. from and to start null and are var, so callers
         * can fill them in afterwards.
         */
        fun fromResponse(response: SemestersInfoResponse): SemestersInfoModel {
            return SemestersInfoModel(
                response.yearStart,
                response.yearEnd,
                Semester(
                    response.firstSemester.id,
                    response.firstSemester.semester,
                    null,
                    null
                ),
                Semester(
                    response.secondSemester.id,
                    response.secondSemester.semester,
                    null,
                    null
                )
            )
        }
    }
}
