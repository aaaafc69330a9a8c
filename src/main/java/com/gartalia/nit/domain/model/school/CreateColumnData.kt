/*
 * Carries a single schedule id through a Parcel. writeToParcel writes it as one string and CREATOR
 * reads it back, and the !! throws NullPointerException if the parcel holds a null in that place.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable

data class CreateColumnData(
    val scheduleId: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CreateColumnData> {
                override fun createFromParcel(parcel: Parcel) =
                    CreateColumnData(
                        scheduleId = parcel.readString()!!,
                    )
                override fun newArray(size: Int) = arrayOfNulls<CreateColumnData>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(receiver = out) {
            writeString(scheduleId)
        }
    }
}
