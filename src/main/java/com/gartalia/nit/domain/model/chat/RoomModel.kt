/*
 * RoomModel holds one chat room's state and writes its own Parcelable form so a room can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. A nullable nested object is preceded by a 0 or 1 flag, and a list is preceded by
 * its size. Equality and hashing use only id, so two snapshots of the same room compare equal even
 * when their counters or flags differ. Lookup helpers scan participants and blockedUsers by user
 * id.
 */
package com.gartalia.nit.domain.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The var fields can be changed in place, for example to bump unreadCount or toggle isMuted.
 * Because hashCode depends only on id, such changes leave the room's slot in a hash set or map
 * unchanged.
 */
data class RoomModel(
    val id: String,
    val chatName: String,
    var lastMessage: ChatMessageModel?,
    val lastMessageTime: String?,
    var unreadCount: Int,
    val type: ChatRoomType,
    var isMuted: Boolean,
    var muteStatusInfo: MuteStatus?,
    var isPinned: Boolean,
    var pinId: String?,
    val pinnedMessage: ChatMessageModel?,
    val isDefault: Boolean,
    val isLastMessageRead: Boolean,
    val chatOwner: ChatUserModel,
    val participants: List<ChatUserModel>,
    val blockedUsers: List<ChatUserModel>,
    val roomClass: RoomClassData,
    val createdAt: String,
    var hasActiveCall: Boolean,
    val isChannel: Boolean,
    val participantsCount: Int,
    var isRoomFromGlobalSchoolClass: Boolean
) : Parcelable {
    /**
     * The javaClass check rejects subclasses, and only id is compared. For example, rooms with id
     * "a" and unreadCount 0 and 5 are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RoomModel

        if (id != other.id) return false

        return true
    }

    /**
     * Returns null for any non-private room type. In a private chat it returns the first
     * participant whose id differs from currentUserId, or null if no such participant exists.
     */
    fun getChatPartner(currentUserId: String): ChatUserModel? {
        return if (type == ChatRoomType.PRIVATE_CHAT)
            participants.find { it.id != currentUserId }
        else null
    }

    /**
     * Scans participants linearly and returns the first user whose id matches, or null if none
     * does.
     */
    fun getUser(userId: String): ChatUserModel? {
        return participants.find { it.id == userId }
    }

    /**
     * True if any blocked user has this id. An empty blockedUsers list always gives false.
     */
    fun isUserBlocked(userId: String): Boolean {
        return blockedUsers.any { it.id == userId }
    }

    fun isParticipant(userId: String): Boolean {
        return participants.any { it.id == userId }
    }

    // For private chats the room is named after the other participant
    fun getRoomName(userId: String): String {
        if (type != ChatRoomType.PRIVATE_CHAT) return chatName
        // Uses the same partner search as getChatPartner. It falls back to an empty string when no
        // other participant exists, instead of returning null.
        return participants.find { it.id != userId }?.displayName ?: ""
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The Gson names map the JSON key "subgroup" onto group. Only group may be null.
     */
    data class RoomClassData(
        @SerializedName("_id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("subgroup") val group: String?
    ) : Parcelable {
        /**
         * Writes id, name, group. createFromParcel reads them back in that same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(group)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object is itself named CREATOR. RoomModel's creator therefore calls
         * RoomClassData.createFromParcel directly.
         */
        companion object CREATOR : Parcelable.Creator<RoomClassData> {
            /**
             * The !! on the first two reads throws if id or name was written as null.
             */
            override fun createFromParcel(parcel: Parcel): RoomClassData {
                return RoomClassData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<RoomClassData?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Equality and hashing are defined over id, and id is the only field.
     */
    data class MuteStatus(
        val id: String
    ) : Parcelable {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MuteStatus) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MuteStatus> {
            override fun createFromParcel(parcel: Parcel): MuteStatus {
                return MuteStatus(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MuteStatus?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The order of every write here must match the order of reads in CREATOR.createFromParcel.
     * Adding, removing or reordering one field shifts every read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(chatName)
        // Flag 0 means no message follows. Flag 1 means the message's own parcel data follows.
        if (lastMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            lastMessage!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(lastMessageTime)
        parcel.writeInt(unreadCount)
        // The enum is stored by name. On read, valueOf throws if the stored name is not a
        // ChatRoomType constant.
        parcel.writeString(type.name)
        parcel.writeInt(if (isMuted) 1 else 0)
        if (muteStatusInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            muteStatusInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPinned) 1 else 0)
        parcel.writeString(pinId)
        if (pinnedMessage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pinnedMessage.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isLastMessageRead) 1 else 0)
        // chatOwner is non-null, so it is written with no presence flag.
        chatOwner.writeToParcel(parcel, flags)
        // The size prefix lets the reader rebuild the list with List(readInt()). An empty list is
        // written as just 0.
        parcel.writeInt(participants.size)
        for (participant in participants) participant.writeToParcel(parcel, flags)
        parcel.writeInt(blockedUsers.size)
        for (blockedUser in blockedUsers) blockedUser.writeToParcel(parcel, flags)
        roomClass.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeInt(if (hasActiveCall) 1 else 0)
        parcel.writeInt(if (isChannel) 1 else 0)
        // participantsCount is stored on its own, so it need not equal participants.size.
        parcel.writeInt(participantsCount)
        parcel.writeInt(if (isRoomFromGlobalSchoolClass) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomModel> = object : Parcelable.Creator<RoomModel> {
            override fun createFromParcel(parcel: Parcel): RoomModel {
                return with(parcel) {
                    // Kotlin evaluates named arguments in the order they appear. Each read
                    // therefore consumes the parcel in the same sequence writeToParcel produced.
                    RoomModel(
                        id = readString()!!,
                        chatName = readString()!!,
                        lastMessage = if (readInt() == 0) null else parcelableCreator<ChatMessageModel>().createFromParcel(this),
                        lastMessageTime = readString(),
                        unreadCount = readInt(),
                        type = ChatRoomType.valueOf(readString()!!),
                        isMuted = readInt() != 0,
                        muteStatusInfo = if (readInt() == 0) null else MuteStatus.createFromParcel(
                            this
                        ),
                        isPinned = readInt() != 0,
                        pinId = readString(),
                        pinnedMessage = if (readInt() == 0) null else parcelableCreator<ChatMessageModel>().createFromParcel(
                            this
                        ),
                        isDefault = readInt() != 0,
                        isLastMessageRead = readInt() != 0,
                        chatOwner = ChatUserModel.CREATOR.createFromParcel(this),
                        participants = List(readInt()) { ChatUserModel.CREATOR.createFromParcel(this) },
                        blockedUsers = List(readInt()) { ChatUserModel.CREATOR.createFromParcel(this) },
                        roomClass = RoomClassData.createFromParcel(this),
                        createdAt = readString()!!,
                        hasActiveCall = readInt() != 0,
                        isChannel = readInt() != 0,
                        participantsCount = readInt(),
                        isRoomFromGlobalSchoolClass = readInt() != 0
                    )
                }
            }

            // Returns an array of nulls sized for Parcel to fill when it reads RoomModel arrays.
            override fun newArray(size: Int): Array<RoomModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call builds a new default-chat room with empty ids and empty lists. Because
         * equality uses id, every room built here is equal to every other one. participantsCount
         * is 1 even though participants is empty.
         */
        fun getSavedMessagesRoom() = RoomModel(
            id = "",
            chatName = "Saved messages",
            lastMessage = null,
            lastMessageTime = null,
            unreadCount = 0,
            type = ChatRoomType.DEFAULT_CHAT,
            isMuted = false,
            muteStatusInfo = null,
            isPinned = false,
            pinId = null,
            pinnedMessage = null,
            isDefault = true,
            isLastMessageRead = true,
            chatOwner = ChatUserModel("", null, null, null, null, null, null, null, HashSet()),
            participants = arrayListOf(),
            blockedUsers = arrayListOf(),
            roomClass = RoomClassData("", "", null),
            createdAt = "",
            hasActiveCall = false,
            isChannel = false,
            participantsCount = 1,
            isRoomFromGlobalSchoolClass = false,
        )

    }
}
