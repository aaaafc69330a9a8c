/*
 * Carries one lesson's identifiers between screens as a Parcelable. writeToParcel writes the nine
 * values in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * Adding, removing or reordering a field must therefore change both methods together.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

import android.os.Parcel
import android.os.Parcelable

data class StudyPlanEntityArgs(
    val subjectName: String,
    val date: String,
    val lessonNumber: Int,
    val className: String,
    val group: String?,
    val groupIndex: String?,
    val scheduleId: String,
    val classId: String,
    val journalId: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectName)
        parcel.writeString(date)
        parcel.writeInt(lessonNumber)
        parcel.writeString(className)
        // group and groupIndex are the only values allowed to be written as null.
        parcel.writeString(group)
        parcel.writeString(groupIndex)
        parcel.writeString(scheduleId)
        parcel.writeString(classId)
        parcel.writeString(journalId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudyPlanEntityArgs> {
        override fun createFromParcel(parcel: Parcel): StudyPlanEntityArgs {
            // Non-null fields are read with !!, so a null in any of those slots throws a
            // NullPointerException.
            return StudyPlanEntityArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StudyPlanEntityArgs?> {
            return arrayOfNulls(size)
        }
    }

}
