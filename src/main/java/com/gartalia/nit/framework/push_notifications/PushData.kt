/*
 * Carries the fields of one push notification and flattens them into a Parcel so they can travel
 * in intent or navigation arguments. The parcel constructor reads values in the order
 * writeToParcel writes them, and CREATOR lets Android rebuild an instance from that parcel.
 */
package com.gartalia.nit.framework.push_notifications

import android.os.Parcel
import android.os.Parcelable

data class PushData(
    val pushText: String,
    val pushSenderName: String,
    val userId: String?,
    val schoolId: Int?,
    val pushType: PushType,
    val messageId: String?,
    val room: PushRoomData,
    val classId: String?
) : Parcelable {

    /**
     * Reads must mirror writeToParcel field by field, because reordering either side shifts every
     * later value. The !! reads and valueOf throw on a null string or an unknown type name. For
     * schoolId 7 the parcel holds 1 then 7, and for null it holds only 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        PushType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readSerializable() as PushRoomData,
        parcel.readString()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pushText)
            writeString(pushSenderName)
            writeString(userId)
            // Presence marker followed by the value, as read back in the parcel constructor
            if (schoolId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(schoolId)
            }
            writeString(pushType.name)
            writeString(messageId)
            writeSerializable(room)
            writeString(classId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PushData> {
        override fun createFromParcel(parcel: Parcel): PushData {
            return PushData(parcel)
        }

        override fun newArray(size: Int): Array<PushData?> {
            return arrayOfNulls(size)
        }
    }
}
