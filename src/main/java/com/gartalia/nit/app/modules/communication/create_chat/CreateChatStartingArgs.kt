/*
 * Holds the values used to begin chat creation and lets Android copy them through a Parcel. The
 * parcel constructor reads fields in the order writeToParcel writes them, with booleans stored as
 * ints.
 */
package com.gartalia.nit.app.modules.communication.create_chat

import android.os.Parcel
import android.os.Parcelable

data class CreateChatStartingArgs(
    val classId: String,
    val className: String,
    val isPersonalChat: Boolean,
    val semester: Int,
    val schoolId: Int,
    val isGlobalSchoolClass: Boolean
) : Parcelable {
    /**
     * Reads must follow the write order exactly. Any nonzero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(className)
        // A true value is written as 1 and false as 0.
        parcel.writeInt(if (isPersonalChat) 1 else 0)
        parcel.writeInt(semester)
        parcel.writeInt(schoolId)
        parcel.writeInt(if (isGlobalSchoolClass) 1 else 0)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through the CREATOR name. newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CreateChatStartingArgs> {
        override fun createFromParcel(parcel: Parcel): CreateChatStartingArgs {
            return CreateChatStartingArgs(parcel)
        }

        override fun newArray(size: Int): Array<CreateChatStartingArgs?> {
            return arrayOfNulls(size)
        }
    }
}
