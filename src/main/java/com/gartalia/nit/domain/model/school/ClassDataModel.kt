/*
 * Holds one school class as a domain object that can be built from the network ClassDataResponse
 * or passed between Android components in a Parcel. fromResponse copies the fields across.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and the nested
 * ClassTeacher is written and read first by its own parcel code. Equality and hashing use only id,
 * so two instances with the same id match even when their other fields differ. ClassTeacher can
 * also be turned into a UserModel.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.ClassDataResponse

/**
 * hasNushRule has three states (null, false, true), and the parcel code keeps all three;
 * classTeacher and schoolRoom are var, but changing them does not affect equals or hashCode.
 */
data class ClassDataModel(
    var classTeacher: ClassTeacher,
    val id: String,
    val letter: String,
    val name: String,
    val number: Int,
    var schoolRoom: String?,
    val students: ArrayList<String>,
    val hasNushRule: Boolean?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ClassDataModel> {
                // Reads fields in exactly the order writeToParcel writes them. The !! on each
                // required string throws NullPointerException if the parcel held a null there,
                // while schoolRoom is allowed to stay null.
                override fun createFromParcel(parcel: Parcel) =
                    ClassDataModel(
                        classTeacher = ClassTeacher.CREATOR.createFromParcel(parcel),
                        id = parcel.readString()!!,
                        letter = parcel.readString()!!,
                        name = parcel.readString()!!,
                        number = parcel.readInt(),
                        schoolRoom = parcel.readString(),
                        students = parcel.createStringArrayList()!!,
                        // presence flag first, then the value itself
                        hasNushRule = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<ClassDataModel?> = arrayOfNulls(size)
            }

        /**
         * students is wrapped in a new ArrayList, so the model gets its own list instance rather
         * than the response's collection.
         */
        fun fromResponse(response: ClassDataResponse) =
            ClassDataModel(
                classTeacher = ClassTeacher.fromResponse(response.classTeacher),
                id = response.id,
                letter = response.letter,
                name = response.name,
                number = response.number,
                schoolRoom = response.schoolRoom,
                students = ArrayList(response.students),
                hasNushRule = response.hasNushRule,
            )
    }

    /**
     * All six teacher fields are non-null strings and are parcelled in declaration order.
     */
    data class ClassTeacher(
        val code: String,
        val firstName: String,
        val fullName: String,
        val id: String,
        val lastName: String,
        val middleName: String,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<ClassTeacher> {
                    // The order must match ClassTeacher.writeToParcel; a null string read here
                    // makes the !! throw.
                    override fun createFromParcel(parcel: Parcel) =
                        ClassTeacher(
                            code = parcel.readString()!!,
                            firstName = parcel.readString()!!,
                            fullName = parcel.readString()!!,
                            id = parcel.readString()!!,
                            lastName = parcel.readString()!!,
                            middleName = parcel.readString()!!,
                        )

                    override fun newArray(size: Int): Array<ClassTeacher?> = arrayOfNulls(size)
                }

            fun fromResponse(response: ClassDataResponse.ClassTeacher) =
                ClassTeacher(
                    code = response.code,
                    firstName = response.firstName,
                    fullName = response.fullName,
                    id = response.id,
                    lastName = response.lastName,
                    middleName = response.middleName,
                )
        }

        override fun describeContents() = 0

        /**
         * Writes the six strings in the same order that ClassTeacher's createFromParcel reads them
         * back.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(receiver = out) {
                writeString(code)
                writeString(firstName)
                writeString(fullName)
                writeString(id)
                writeString(lastName)
                writeString(middleName)
            }
        }

        /**
         * Only id and the name fields come from the teacher. Every other UserModel field gets a
         * fixed value: empty lists, nulls, isActive true and emailConfirmed false.
         */
        fun toUserModel() = UserModel(
            id = id,
            code = null,
            email = null,
            additionalInfo = UserModel.AdditionalInfo(
                individuality = null,
                interests = null,
                socialGroups = null,
            ),
            address = UserModel.Address(
                building = null,
                city = null,
                country = null,
                region = null,
                street = null,
            ),
            birthDay = null,
            classId = null,
            droppedSchool = null,
            emailConfirmed = false,
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            fullName = fullName,
            graduated = UserModel.Graduated(
                school = null,
                year = null,
            ),
            isChild = false,
            personalFile = null,
            phoneNumber = null,
            profileImage = null,
            relations = ArrayList(),
            sex = Gender.MALE,
            shortSchoolInfos = ArrayList(),
            workPlace = UserModel.WorkPlace(
                address = null,
                institutionName = null,
                phone = null,
                position = null,
            ),
            userTypes = ArrayList(),
            isActive = true,
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(receiver = out) {
            // The teacher is written first with no marker, so createFromParcel must read it first
            // through ClassTeacher.CREATOR before reading id.
            classTeacher.writeToParcel(out, flags)
            writeString(id)
            writeString(letter)
            writeString(name)
            writeInt(number)
            writeString(schoolRoom)
            writeStringList(students)
            // The argument is evaluated before the outer writeInt runs, so for a non-null value
            // the inner writeInt(1) lands first. True writes 1 then 1, false writes 1 then 0, and
            // null writes only 0. The reader checks the first int and reads a second one only when
            // the first is non-zero.
            writeInt(
                hasNushRule?.let {
                    writeInt(1)
                    if (it) 1 else 0
                } ?: 0
            )
        }
    }

    /**
     * Only id is compared, which replaces the data-class equality over all fields, so a copy with
     * a different schoolRoom or teacher is still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassDataModel

        if (id != other.id) return false

        return true
    }

    /**
     * The hash comes from id alone to match equals, so hashed collections treat models with the
     * same id as one key.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
