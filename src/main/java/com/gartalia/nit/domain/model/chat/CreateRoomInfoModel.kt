/*
 * Holds the choices for a new chat room (member users, name, class, semester, type and school) and
 * passes them between Android components as a Parcel. writeToParcel and CREATOR share one fixed
 * order: the user count and users, then the strings, the semester, the type name and schoolId.
 * equals and hashCode cover every field.
 */
package com.gartalia.nit.domain.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.gartalia.nit.domain.model.user.UserModel

data class CreateRoomInfoModel(
    val users: HashSet<UserModel>,
    var roomName: String,
    val classId: String,
    val className: String,
    val semester: Int,
    var type: ChatRoomType,
    var schoolId: Int
) : Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateRoomInfoModel>{
            override fun createFromParcel(parcel: Parcel): CreateRoomInfoModel {
                return CreateRoomInfoModel(
                    HashSet<UserModel>().apply {
                        // The count written first tells how many UserModel entries follow, and
                        // each one is read through UserModel's own CREATOR.
                        repeat(parcel.readInt()) {
                            add(UserModel.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    ChatRoomType.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CreateRoomInfoModel?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateRoomInfoModel) return false

        if (users != other.users) return false
        if (roomName != other.roomName) return false
        if (classId != other.classId) return false
        if (className != other.className) return false
        if (semester != other.semester) return false
        if (type != other.type) return false
        if (schoolId != other.schoolId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field with a multiplier of 31. roomName, type and schoolId are var and take
        // part in it, so changing them after the object is in a HashSet or used as a map key
        // changes its hash.
        var result = users.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + classId.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + semester.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + schoolId.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(users.size)
        users.forEach { user -> user.writeToParcel(parcel, flags) }
        parcel.writeString(roomName)
        parcel.writeString(classId)
        parcel.writeString(className)
        parcel.writeInt(semester)
        parcel.writeString(type.name)
        parcel.writeInt(schoolId)
    }

}
