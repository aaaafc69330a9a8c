/*
 * Describes the message being replied to, which Gson reads through the SerializedName keys and
 * which is passed in a Parcel; it also turns itself into a short preview line. getContent prefers
 * the text and otherwise falls back to a file count or a generic label from string resources. The
 * parcel order is the three strings, the important flag, the text, an optional user and then the
 * file list.
 */
package com.gartalia.nit.domain.model.chat

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

data class RepliedMessageModel(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("important")
    val important: Boolean,
    @SerializedName("text")
    val text: String?,
    @SerializedName("user")
    val user: ChatUserModel?,
    val files: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RepliedMessageModel>{
            override fun createFromParcel(parcel: Parcel): RepliedMessageModel {
                return RepliedMessageModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ChatUserModel.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<RepliedMessageModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    fun getContent(context: Context): String {
        return when {
            // The isNullOrBlank check lets the compiler treat text as non-null here, so it is
            // returned as it is.
            !text.isNullOrBlank() -> text
            files.isNotEmpty() -> {
                // The count picks the resource: 1 file uses the single form, and 2 to 4 pass the
                // count as text, so 3 files give files_amount_msg_mult_less_than_5 with "3". Five
                // or more files use the last form.
                when (files.size) {
                    1 -> context.getString(R.string.files_amount_msg)
                    2, 3, 4 -> context.getString(R.string.files_amount_msg_mult_less_than_5, files.size.toString())
                    else -> context.getString(R.string.files_amount_msg_mult_more_than_5, files.size.toString())
                }
            }
            else -> context.getString(R.string.message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RepliedMessageModel) return false

        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (id != other.id) return false
        if (important != other.important) return false
        if (text != other.text) return false
        // user is compared through ChatUserModel.equals, which looks only at its id.
        if (user != other.user) return false
        if (files != other.files) return false

        return true
    }

    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (if (important) 1 else 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + files.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(id)
        parcel.writeInt(if (important) 1 else 0)
        parcel.writeString(text)
        if (user == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        // Read back with createStringArrayList, which must stay the last read to match this order.
        parcel.writeStringList(files)
    }

}
