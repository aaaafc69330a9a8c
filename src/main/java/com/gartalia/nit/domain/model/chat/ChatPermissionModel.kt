/*
 * A role and school id that can be passed as a Parcelable. writeToParcel writes role then
 * schoolId, and the Parcel constructor must read them back in that same order. role is read with
 * !!, so a null string in the parcel throws.
 */
package com.gartalia.nit.domain.model.chat

import android.os.Parcel
import android.os.Parcelable

data class ChatPermissionModel(val role: String, val schoolId: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(role)
        parcel.writeInt(schoolId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatPermissionModel> {
        override fun createFromParcel(parcel: Parcel): ChatPermissionModel {
            return ChatPermissionModel(parcel)
        }

        override fun newArray(size: Int): Array<ChatPermissionModel?> {
            return arrayOfNulls(size)
        }
    }
}
