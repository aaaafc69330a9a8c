/*
 * Carries one schedule entry for a class subject with its student groups, and packs it into an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, passing each nested group to
 * GroupStudents. Any field that is added must be changed in both places. Equality and the hash use
 * only id.
 */
package com.gartalia.nit.framework.network.dto.response

import android.os.Parcel
import android.os.Parcelable

data class GroupScheduleResponse(
    val id: String,
    val subject: String,
    val classId: String,
    val scheduleId: String,
    val isFds: Boolean?,
    val groupsStudents: ArrayList<GroupStudents>
) : Parcelable {
    /**
     * Two entries are equal when their ids match, even if subject, groups or flag differ; hashCode
     * agrees by hashing only id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupScheduleResponse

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
        parcel.writeString(subject)
        parcel.writeString(classId)
        parcel.writeString(scheduleId)
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        parcel.writeInt(isFds?.let {
            // This inner write runs while the outer call's argument is being computed, so the flag
            // 1 lands before the value. False gives 1 then 0, true gives 1 then 1, and null skips
            // this block and writes a single 0.
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)

        groupsStudents.let {
            // The count goes first so the reader knows how many nested groups follow.
            parcel.writeInt(it.size)
            it.forEach { groupStudent ->
                groupStudent.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GroupScheduleResponse> {
        override fun createFromParcel(parcel: Parcel): GroupScheduleResponse {
            val id = parcel.readString()!!
            val subject = parcel.readString()!!
            val classId = parcel.readString()!!
            val scheduleId = parcel.readString()!!
            val hasChecked = parcel.readInt()
            // A zero flag means null, and no value follows; otherwise a second int is read, where
            // non-zero means true.
            val isFds = if (hasChecked == 0) null else parcel.readInt() != 0

            val size = parcel.readInt()
            val list = ArrayList<GroupStudents>(size)
            repeat(size) {
                list.add(GroupStudents.CREATOR.createFromParcel(parcel))
            }

            return GroupScheduleResponse(id, subject, classId, scheduleId, isFds, list)
        }

        override fun newArray(size: Int): Array<GroupScheduleResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GroupScheduleResponse> = Creator()
    }
}
