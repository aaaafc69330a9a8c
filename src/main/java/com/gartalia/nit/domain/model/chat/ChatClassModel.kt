/*
 * Turns a chat class response into a parcelable model that also splits the class name into a
 * number and a letter. fromResponse does the parsing. CREATOR and writeToParcel move the eight
 * fields across a Parcel in one fixed order, so the two must be changed together.
 */
package com.gartalia.nit.domain.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.gartalia.nit.framework.network.dto.response.chat.ChatClassResponse

data class ChatClassModel(
    val id: String,
    val isSchool: Boolean,
    val name: String,
    val number: Int,
    val letter: String,
    val school: Int,
    val semester: Int,
    val unread: Int
) : Parcelable {

    companion object {
        fun fromResponse(response: ChatClassResponse): ChatClassModel {

            val name = response.name
            var number = 0
            var letter = ""
            try {
                // Class names have the form "<number>-<letter>"
                if (!response.isSchool) {
                    // For "7-B" the split gives ["7", "B"], so number is 7 and letter is "B"; for
                    // "7" number becomes 7 before index 1 throws, and letter stays empty.
                    number = name.split("-")[0].toInt()
                    letter = name.split("-")[1]
                }
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }

            return ChatClassModel(
                response.id,
                response.isSchool,
                response.name,
                number,
                letter,
                response.school,
                response.semester,
                response.unread
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatClassModel> = object : Parcelable.Creator<ChatClassModel> {
            override fun createFromParcel(source: Parcel): ChatClassModel {
                // Reads fields in exactly the order writeToParcel writes them, and turns the int
                // flag back into isSchool.
                return ChatClassModel(
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ChatClassModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            // Parcel has no boolean write here, so isSchool travels as 1 or 0.
            writeInt(if (isSchool) 1 else 0)
            writeString(name)
            writeInt(number)
            writeString(letter)
            writeInt(school)
            writeInt(semester)
            writeInt(unread)
        }
    }
}
