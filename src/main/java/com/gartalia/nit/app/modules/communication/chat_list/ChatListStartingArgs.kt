/*
 * Carries the class id and name, school id, global-class flag and optional semester that the chat
 * list screen starts with, packed into a Parcel so it can travel in Android bundles and intents.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel holds values by position rather than by name.
 */
package com.gartalia.nit.app.modules.communication.chat_list

import android.os.Parcel
import android.os.Parcelable

data class ChatListStartingArgs (
    val classId: String,
    val className: String,
    val schoolId : Int,
    val isGlobalSchoolClass: Boolean = false,
        var semester : Int?

) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(classId)
                out.writeString(className)
                out.writeInt(schoolId)
                // The Boolean is stored as an int, 1 for true and 0 for false, and read back as
                // any non-zero value meaning true.
                out.writeInt(if (isGlobalSchoolClass) 1 else 0)
                // A leading flag marks whether a semester value follows
                val semester = semester
                if (semester == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(semester)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ChatListStartingArgs> {
                override fun createFromParcel(parcel: Parcel): ChatListStartingArgs {
                        // Reads the fields back in write order; a semester of 3 arrives as the
                        // pair 1, 3 and is read back as 3, while a leading 0 gives null and no
                        // second int is read.
                        return ChatListStartingArgs(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<ChatListStartingArgs?> {
                        return arrayOfNulls(size)
                }
        }
}
