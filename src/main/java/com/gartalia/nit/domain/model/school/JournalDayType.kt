/*
 * Lists the kinds of journal day. Gson maps each kind from a code "0" to "17", and each kind holds
 * a string resource id in type for display.
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

enum class JournalDayType(val type : Int) {
    /**
     * Gson matches on these names, so a code not listed here deserializes to null, not to UNKNOWN.
     */
    @SerializedName("0")
    DAY(R.string.current_mark),
    @SerializedName("1")
    THEMATIC(R.string.thematic),
    @SerializedName("2")
    SEMESTER(R.string.semester_mark),
    @SerializedName("3")
    YEAR(R.string.year_mark),
    @SerializedName("4")
    CUSTOM(R.string.custom_mark),
    @SerializedName("5")
    DAY_OFF(R.string.holiday),
    @SerializedName("6")
    SEMESTER_CHANGER(R.string.semester_changed),
    /**
     * UNKNOWN is a code of its own, 7, and has no fallback role during deserialization.
     */
    @SerializedName("7")
    UNKNOWN(R.string.empty_string),
    @SerializedName("8")
    DPA(R.string.dpa),
    @SerializedName("9")
    AVERAGE_MARKS(R.string.average_mark),
    @SerializedName("10")
    YEAR_CHANGED(R.string.year_changed),
    @SerializedName("11")
    THEMATIC_AVERAGE_MARK(R.string.thematic_average_mark),
    @SerializedName("12")
    AVERAGE_MARK_YEAR(R.string.year_average_mark),
    @SerializedName("13")
    CUSTOM_SEMESTER(R.string.custom_semester_mark),
    @SerializedName("14")
    CUSTOM_YEAR(R.string.custom_year_mark),
    @SerializedName("15")
    CUSTOM_SEMESTER_CHANGER(R.string.custom_semester_changed),
    @SerializedName("16")
    CUSTOM_YEAR_CHANGER(R.string.custom_year_changed),
    @SerializedName("17")
    COMPETENCE(R.string.competence);

}
