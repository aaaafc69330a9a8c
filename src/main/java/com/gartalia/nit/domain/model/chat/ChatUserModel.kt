/*
 * Maps a chat user from its network response into a domain object that can be sent in an Android
 * Parcel and can answer role checks from its permission set. fromResponse converts a response that
 * may be null, together with its permission list. writeToParcel and CREATOR must keep the same
 * field order. Equality rests only on id, so two users with one id count as the same entry in sets
 * and maps.
 */
package com.gartalia.nit.domain.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.gartalia.nit.framework.network.dto.response.chat.ChatPermissionResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatUserResponse

data class ChatUserModel(
    val id: String,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val email: String?,
    val isOnline: Boolean?,
    val lastSeen: String?,
    val permissions: HashSet<ChatPermissionModel>
) : Parcelable {

    /**
     * Built from lastName, then one space, then firstName; the string template prints a null part
     * as the text "null".
     */
    val displayName: String
        get() = "$lastName $firstName"

    companion object {
        /**
         * A null response still yields a model, with an empty id, null optional fields and an
         * empty permission set; each permission is copied into a new ChatPermissionModel inside a
         * fresh HashSet.
         */
        fun fromResponse(response: ChatUserResponse?): ChatUserModel {
            return ChatUserModel(
                response?.id ?: "",
                response?.name,
                response?.firstName,
                response?.lastName,
                response?.middleName,
                response?.email,
                response?.online,
                response?.lastSeen,
                response?.permissions?.mapTo(HashSet()) { permission: ChatPermissionResponse ->
                    ChatPermissionModel(
                        permission.role,
                        permission.schoolId
                    )
                } ?: HashSet()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatUserModel> = object : Parcelable.Creator<ChatUserModel> {
            override fun createFromParcel(parcel: Parcel): ChatUserModel {
                return ChatUserModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then the value itself
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    HashSet<ChatPermissionModel>().apply {
                        // Reads the count written by writeToParcel, then that many permissions, so
                        // this step must stay after lastSeen to match the write order.
                        repeat(parcel.readInt()) {
                            add(ChatPermissionModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ChatUserModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun isTeacher(): Boolean {
        return permissions.any { it.role == "teacher" }
    }

    fun isAdmin(): Boolean {
        return permissions.any { it.role == "admin" }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(email)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0; createFromParcel reads them back the same way.
        if (isOnline == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
        }
        parcel.writeString(lastSeen)
        parcel.writeInt(permissions.size)
        permissions.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // equals and hashCode use id only, replacing the data class versions, so equal users may
        // still differ in isOnline, names or permissions.
        if (javaClass != other?.javaClass) return false

        other as ChatUserModel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }


}
