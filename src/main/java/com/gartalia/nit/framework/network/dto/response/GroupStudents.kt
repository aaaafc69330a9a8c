/*
 * Holds one student group of a class, with students as strings, and packs it into an Android
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order, because
 * GroupScheduleResponse calls both for each nested group. Equality and the hash use only id.
 */
package com.gartalia.nit.framework.network.dto.response

import android.os.Parcel
import android.os.Parcelable

data class GroupStudents(
    val id: String,
    val name: String,
    val classId: String,
    val students: ArrayList<String>
) : Parcelable {
    /**
     * Groups with the same id are equal regardless of their name or students.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupStudents

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(classId)
        // The size and then each string are stored, and createStringArrayList reads them back as a
        // new list.
        parcel.writeStringList(students)
    }

    class Creator : Parcelable.Creator<GroupStudents> {
        override fun createFromParcel(parcel: Parcel): GroupStudents {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val classId = parcel.readString()!!
            val students = parcel.createStringArrayList()!!

            return GroupStudents(
                id, name, classId, students
            )
        }

        override fun newArray(size: Int): Array<GroupStudents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static CREATOR field is required for Android to rebuild this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupStudents> = Creator()
    }
}
