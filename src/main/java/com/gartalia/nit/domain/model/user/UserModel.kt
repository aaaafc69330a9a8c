/*
 * Holds a user profile that is built from a network UserResponse by fromResponse and passed
 * between Android components as a Parcelable, with nested Parcelable value types for address, work
 * place, relations and per-school data. Parceling is written by hand: writeToParcel emits fields
 * in a fixed sequence and each CREATOR reads them back in exactly that sequence, with nested types
 * delegating to their own writeToParcel and createFromParcel. A nullable object or Boolean is
 * preceded by a 0/1 presence int, a list by its size, and an enum is written by its constant name.
 * Equality and hashing use only id, and display values such as the prefixed phone, initials and
 * joined role names are recomputed on every access.
 */
package com.gartalia.nit.domain.model.user

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.framework.network.dto.UserResponse
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem
import kotlinx.parcelize.parcelableCreator

data class UserModel(
    val id: String,
    val code: String?,
    var email: String?,
    val additionalInfo: AdditionalInfo,
    val address: Address,
    val birthDay: String?,
    val classId: String?,
    val droppedSchool: DroppedSchool?,
    val emailConfirmed: Boolean?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    var fullName: String?,
    val graduated: Graduated,
    val isChild: Boolean,
    val personalFile: PersonalFile?,
    val phoneNumber: String?,
    var profileImage: String?,
    val relations: List<Relation>,
    val sex: Gender,
    @SerializedName("subjects")
    val shortSchoolInfos: ArrayList<ShortSchoolInfo>,
    val workPlace: WorkPlace,
    var schoolInfo: SchoolInfoModel? = null,
    val userTypes: ArrayList<UserType>,
    val isActive: Boolean,
    var olympiadInfoItem: InfoAboutOlympiadsInfoItem.OlympiadsForChildren? = null
) : Parcelable {
    /**
     * Returns "-" when phoneNumber is null or empty, returns it unchanged when it already contains
     * "+38", and otherwise prefixes "+38". For example, "0501234567" becomes "+380501234567".
     */
    val phoneValue: String
        get() {
            var phone = phoneNumber
            return when {
                phone.isNullOrEmpty() -> "-"
                // The check matches "+38" anywhere in the string, not only at its start.
                phone.contains("+38") -> phone
                else -> "+38$phone"
            }
        }

    /**
     * Holds the first letter of firstName followed by the first letter of lastName. It is empty
     * unless both names are non-empty.
     */
    val initials: String
        get() {
            var res = ""
            if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                // Characters are taken as stored and their case is not changed, so "anna" and
                // "Bond" give "aB".
                res += firstName.first()
                res += lastName.first()
            }
            return res
        }

    /**
     * Returns the first entry whose schoolId matches, or null when none matches or the list is
     * empty. The return inside forEach exits the whole function because forEach is inline.
     */
    fun getSchoolInfoForSchool(schoolId: Int): ShortSchoolInfo? {
        shortSchoolInfos.forEach { shortSchoolInfo ->
            if (shortSchoolInfo.schoolId == schoolId) {
                return shortSchoolInfo
            }
        }
        return null
    }

    /**
     * Appends each user type's string resource followed by ",\n" and then strips the one trailing
     * separator. Two types give "A,\nB", and an empty userTypes list gives an empty string.
     */
    fun getTypeText(context: Context): String {
        val rolesBuilder = StringBuilder()
        userTypes.forEach { userType ->
            rolesBuilder.append(context.getString(userType.nameRes) + ",\n")
        }
        val rolesString = rolesBuilder.toString()

        return rolesString.removeSuffix(",\n")
    }

    /**
     * Replaces the data-class equality so that two models with the same id are equal even when
     * every other field differs. This keeps equals consistent with hashCode, which also uses only
     * id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserModel
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {

            override fun createFromParcel(parcel: Parcel): UserModel {
                // Arguments are read in the same order writeToParcel writes them. Each `readInt()
                // == 0` consumes a presence flag, and for emailConfirmed a second int carries the
                // value only when the flag is 1.
                return UserModel(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    AdditionalInfo.CREATOR.createFromParcel(parcel),
                    Address.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DroppedSchool.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Graduated.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else PersonalFile.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<Relation>().apply {
                        // The count written by writeToParcel decides how many Relation records are
                        // read, so the count and the entries must stay adjacent in the stream.
                        repeat(parcel.readInt()) {
                            add(Relation.CREATOR.createFromParcel(parcel))
                        }
                    },
                    Gender.valueOf(parcel.readString()!!),
                    ArrayList<ShortSchoolInfo>().apply {
                        repeat(parcel.readInt()) {
                            add(ShortSchoolInfo.CREATOR.createFromParcel(parcel))
                        }
                    },
                    WorkPlace.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<SchoolInfoModel>().createFromParcel(
                        parcel
                    ),
                    ArrayList<UserType>().apply {
                        repeat(parcel.readInt()) {
                            // User types are stored by constant name, one string per entry after
                            // the count.
                            add(UserType.valueOf(parcel.readString()!!))
                        }
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else InfoAboutOlympiadsInfoItem.OlympiadsForChildren.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
            override fun newArray(s: Int) = arrayOfNulls<UserModel>(s)
        }

        /**
         * Converts the network DTO into a model. A missing nested DTO object becomes a nested
         * model whose fields are all null rather than a null reference, so droppedSchool and
         * personalFile are never null when built here. schoolInfo and olympiadInfoItem keep their
         * null defaults.
         */
        fun fromResponse(userResponse: UserResponse): UserModel {
            val socialGroups = mutableListOf<SocialGroup>()
            // A social group is looked up by its code, as Gson reads it (the constant's
            // @SerializedName); a code that matches no SocialGroupType constant reads as null and
            // is dropped rather than mapped.
            val gson = Gson()
            // When additionalInfo or its socialGroups is null, the loop does not run and
            // AdditionalInfo gets an empty list.
            userResponse.additionalInfo?.socialGroups?.forEach { socialGroup ->
                gson.fromJson(socialGroup.type.toString(), SocialGroupType::class.java)?.let { type ->
                    socialGroups.add(
                        SocialGroup(
                            type,
                            socialGroup.from,
                            socialGroup.to
                        )
                    )
                }
            }
            // socialGroups is copied with toList so the model does not keep the mutable builder
            // list.
            val additionalInfo = AdditionalInfo(
                userResponse.additionalInfo?.individuality,
                userResponse.additionalInfo?.interests,
                socialGroups.toList()
            )
            val address = Address(
                userResponse.address?.building,
                userResponse.address?.city,
                userResponse.address?.country,
                userResponse.address?.region,
                userResponse.address?.street
            )
            // Each field reads through a safe call, so a null droppedSchool in the response yields
            // a DroppedSchool with six null fields.
            val droppedSchool = DroppedSchool(
                userResponse.droppedSchool?.classX,
                userResponse.droppedSchool?.dateDropped,
                userResponse.droppedSchool?.dropOrderNumber,
                userResponse.droppedSchool?.place,
                userResponse.droppedSchool?.region,
                userResponse.droppedSchool?.school
            )
            val graduated = Graduated(
                userResponse.graduated?.school,
                userResponse.graduated?.year
            )
            val personalFile = PersonalFile(
                userResponse.personalFile?.personalFile
            )
            val relations = mutableListOf<Relation>()
            // A null relations list leaves relations empty. Each relation's DTO work place is
            // copied field by field into the model's WorkPlace.
            userResponse.relations?.forEach { relation ->
                relations.add(
                    Relation(
                        relation.code,
                        relation.emailConfirmed,
                        relation.firstName,
                        relation.id,
                        relation.lastName,
                        relation.middleName,
                        relation.phoneNumber,
                        WorkPlace(
                            relation.workPlace.address,
                            relation.workPlace.institutionName,
                            relation.workPlace.phone,
                            relation.workPlace.position
                        ),
                        relation.relationProfileImage
                    )
                )
            }
            val subjects = arrayListOf<ShortSchoolInfo>()
            // Each school entry's subject DTOs are mapped to Subject objects. A null positions
            // list becomes an empty list, and isGpdActive and gpdPositions keep their defaults of
            // false and empty.
            userResponse.subjects.forEach { shortSchool ->
                subjects.add(
                    ShortSchoolInfo(
                        shortSchool.schoolFullName,
                        shortSchool.schoolId,
                        shortSchool.schoolName,
                        shortSchool.subjects.map { subject ->
                            Subject(
                                id = subject.id,
                                isFds = subject.isFds,
                                name = subject.name,
                                shortName = subject.shortName,
                                isActive = subject.isActive,
                                canBeEdited = subject.canBeEdited,
                                academicHours = subject.academicHours
                            )
                        }.toMutableList(),
                        shortSchool.positions?.toMutableList() ?: arrayListOf(),
                        isFdsActive = shortSchool.isFdsActive,
                        fdsPosition = shortSchool.fdsPosition
                    )
                )
            }
            // Like Address, a null workPlace DTO gives a WorkPlace with all fields null, which is
            // why UserModel.workPlace can be non-null.
            val workPlace = WorkPlace(
                userResponse.workPlace?.address,
                userResponse.workPlace?.institutionName,
                userResponse.workPlace?.phone,
                userResponse.workPlace?.position
            )

            return UserModel(
                userResponse.id,
                userResponse.code,
                userResponse.email,
                additionalInfo,
                address,
                userResponse.birthDay,
                userResponse.classId,
                droppedSchool,
                userResponse.emailConfirmed,
                userResponse.firstName,
                userResponse.lastName,
                userResponse.middleName,
                userResponse.fullName,
                graduated,
                userResponse.isChild,
                personalFile,
                userResponse.phoneNumber,
                userResponse.profileImage,
                relations,
                Gender.values()[userResponse.sex],
                subjects,
                workPlace,
                userTypes = ArrayList<UserType>().apply {
                    // A null roles list leaves userTypes empty.
                    userResponse.roles?.let { addAll(it) }
                },
                isActive = userResponse.isActive ?: true
            )
        }
    }

    override fun describeContents() = 0
    /**
     * The order of these writes is the wire format read by CREATOR.createFromParcel, so any change
     * here needs the matching change there. Nested types are written inline with no length prefix,
     * so their own readers must consume exactly what their writers produced.
     */
    override fun writeToParcel(parcel: Parcel, parcelFlags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.code)
        parcel.writeString(this.email)
        additionalInfo.writeToParcel(parcel, parcelFlags)
        address.writeToParcel(parcel, parcelFlags)
        parcel.writeString(this.birthDay)
        parcel.writeString(this.classId)
        // Writes a presence flag of 0 for null, or 1 followed by the nested object.
        if (droppedSchool == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            droppedSchool.writeToParcel(parcel, parcelFlags)
        }
        // A nullable Boolean takes two ints: the presence flag, then 1 or 0 for the value.
        if (emailConfirmed == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (emailConfirmed) 1 else 0)
        }
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName)
        parcel.writeString(this.middleName)
        parcel.writeString(this.fullName)
        graduated.writeToParcel(parcel, parcelFlags)
        parcel.writeInt(if (isChild) 1 else 0)
        if (personalFile == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            personalFile.writeToParcel(parcel, parcelFlags)
        }
        parcel.writeString(this.phoneNumber)
        parcel.writeString(this.profileImage)
        // The size is written before the entries so the reader knows how many Relation records
        // follow.
        parcel.writeInt(relations.size)
        relations.forEach { relation ->
            relation.writeToParcel(parcel, parcelFlags)
        }
        // The enum is written by name rather than ordinal, so reordering Gender constants does not
        // affect parcels, but renaming them does.
        parcel.writeString(sex.name)
        parcel.writeInt(shortSchoolInfos.size)
        shortSchoolInfos.forEach { shortSchoolInfo ->
            shortSchoolInfo.writeToParcel(parcel, parcelFlags)
        }
        workPlace.writeToParcel(parcel, parcelFlags)
        if (schoolInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! is needed because schoolInfo is a var property, which Kotlin will not
            // smart-cast after the null check.
            schoolInfo!!.writeToParcel(parcel, parcelFlags)
        }
        parcel.writeInt(userTypes.size)
        userTypes.forEach { type ->
            parcel.writeString(type.name)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        // olympiadInfoItem is written last and must stay last to match the final argument read in
        // createFromParcel.
        if (olympiadInfoItem == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            olympiadInfoItem!!.writeToParcel(parcel, parcelFlags)
        }
    }

    /**
     * Holds work details and is shared by UserModel and Relation, and it is parcelled as four
     * nullable strings in constructor order.
     */
    data class WorkPlace(
        val address: String?,
        val institutionName: String?,
        val phone: String?,
        val position: String?
    ) : Parcelable {
        /**
         * hasData ignores phone, so a work place with only a phone number reports no data.
         */
        fun hasData() = !address.isNullOrEmpty() || !institutionName.isNullOrEmpty() ||
            !position.isNullOrEmpty()

        /**
         * Unlike phoneValue, only null maps to "-". An empty string is not special-cased and
         * becomes "+38", and "671112233" becomes "+38671112233".
         */
        fun getPhoneValue(): String {
            // Copying the property into a local allows the smart cast after the null check in the
            // when branches.
            var phone = phone
            return when {
                phone == null -> "-"
                phone.contains("+38") -> phone
                else -> "+38$phone"
            }
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<WorkPlace> {
                override fun createFromParcel(parcel: Parcel): WorkPlace = WorkPlace(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
                override fun newArray(size: Int): Array<WorkPlace?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(address)
            p0.writeString(institutionName)
            p0.writeString(phone)
            p0.writeString(position)
        }
    }

    /**
     * Holds address parts, parcelled as five nullable strings in constructor order, from building
     * through street.
     */
    data class Address(
        val building: String?,
        val city: String?,
        val country: String?,
        val region: String?,
        val street: String?
    ): Parcelable {
        /**
         * Uses isNullOrBlank, so whitespace-only parts count as empty, and country is not
         * considered.
         */
        fun hasData() = !region.isNullOrBlank() || !city.isNullOrBlank() ||
            !street.isNullOrBlank() || !building.isNullOrBlank()

        /**
         * Both street and building blank gives "-", only one present gives that one, and both
         * present gives "street, building", for example "Main St, 5".
         */
        fun displayStreetAndBuilding(): String {
            return if (street.isNullOrBlank() && building.isNullOrBlank()) "-"
            else if (!street.isNullOrBlank() && building.isNullOrBlank()) this.street
            else if (street.isNullOrBlank() && !building.isNullOrBlank()) this.building
            else "$street, $building"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Address> {
                override fun createFromParcel(parcel: Parcel): Address = Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(building)
            p0.writeString(city)
            p0.writeString(country)
            p0.writeString(region)
            p0.writeString(street)
        }
    }

    /**
     * Holds free-text profile details and social groups. The parcel keeps null and empty
     * socialGroups apart by writing a presence flag before the size.
     */
    data class AdditionalInfo(
        val individuality: String?,
        val interests: String?,
        val socialGroups: List<SocialGroup>?
    ) : Parcelable {
        /**
         * Reports data when either text field is non-empty or at least one social group exists.
         */
        fun hasData() = !individuality.isNullOrEmpty() || !interests.isNullOrEmpty() ||
            !socialGroups.isNullOrEmpty()

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AdditionalInfo> {

                override fun createFromParcel(parcel: Parcel): AdditionalInfo = AdditionalInfo(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        ArrayList<SocialGroup>().apply {
                            repeat(parcel.readInt()) {
                                add(SocialGroup.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )

                override fun newArray(size: Int): Array<AdditionalInfo?> = arrayOfNulls(size)
            }
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(this.individuality)
            p0.writeString(this.interests)
            // A null list writes only the flag 0, while an empty list writes 1 followed by a size
            // of 0.
            if (socialGroups == null) p0.writeInt(0)
            else {
                p0.writeInt(1)
                p0.writeInt(this.socialGroups.size)
                socialGroups.forEach { socialGroup ->
                    socialGroup.writeToParcel(p0, p1)
                }
            }
        }

        override fun describeContents(): Int = 0
    }

    /**
     * Holds details of leaving a school, parcelled as six nullable strings in constructor order.
     */
    data class DroppedSchool(
        val classX: String?,
        val dateDropped: String?,
        val dropOrderNumber: String?,
        val place: String?,
        val region: String?,
        val school: String?
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<DroppedSchool> {

                override fun createFromParcel(parcel: Parcel): DroppedSchool =
                    DroppedSchool(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<DroppedSchool?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(this.classX)
            p0.writeString(this.dateDropped)
            p0.writeString(this.dropOrderNumber)
            p0.writeString(this.place)
            p0.writeString(this.region)
            p0.writeString(this.school)
        }
    }

    /**
     * Holds graduation details, where a nullable year is written as a presence flag followed by
     * the int.
     */
    data class Graduated(
        val school: String?,
        val year: Int?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Graduated> {

                override fun createFromParcel(parcel: Parcel): Graduated =
                    Graduated(parcel.readString(), if (parcel.readInt() == 0) null else {
                        parcel.readInt()
                    })

                override fun newArray(size: Int): Array<Graduated?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(this.school)
            if (this.year == null) p0.writeInt(0)
            else {
                p0.writeInt(1)
                p0.writeInt(this.year)
            }
        }
    }

    /**
     * Wraps a single nullable string and is parcelled as one string.
     */
    data class PersonalFile(val personalFile: String?) : Parcelable {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<PersonalFile> {

                override fun createFromParcel(parcel: Parcel): PersonalFile =
                    PersonalFile(parcel.readString())

                override fun newArray(size: Int): Array<PersonalFile?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(this.personalFile)
        }
    }

    /**
     * Holds a related person. code and id are non-null, so the reader asserts them with !!, while
     * workPlace is preceded by a presence flag.
     */
    data class Relation(
        val code: String,
        val emailConfirmed: Boolean,
        val firstName: String?,
        val id: String,
        val lastName: String?,
        val middleName: String?,
        val phoneNumber: String?,
        val workPlace: WorkPlace?,
        val relationProfileImage: String?
    ) : Parcelable  {
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Relation> {

                // Reads in writer order: code, emailConfirmed as 0/1, firstName, id, lastName,
                // middleName, phoneNumber, the workPlace flag with optional WorkPlace, then the
                // profile image.
                override fun createFromParcel(parcel: Parcel): Relation = Relation(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString(), parcel.readString()!!,
                    parcel.readString(), parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        WorkPlace.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<Relation?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeString(this.code)
            p0.writeInt(if (this.emailConfirmed) 1 else 0)
            p0.writeString(this.firstName)
            p0.writeString(this.id)
            p0.writeString(this.lastName)
            p0.writeString(this.middleName)
            p0.writeString(this.phoneNumber)
            if (workPlace == null) p0.writeInt(0)
            else {
                p0.writeInt(1)
                workPlace.writeToParcel(p0, p1)
            }
            p0.writeString(this.relationProfileImage)
        }
    }

    /**
     * Holds a user's per-school data. Positions and fdsPosition are parcelled by enum name, and
     * gpdPositions is parcelled as a count followed by raw ints.
     */
    data class ShortSchoolInfo(
        val schoolFullName: String,
        val schoolId: Int,
        val schoolName: String,
        val subjects: MutableList<Subject>,
        var positions: MutableList<SchoolStaffPosition> = arrayListOf(),
        var isFdsActive: Boolean = false,
        var fdsPosition: FdsPositionType? = null,
        var isGpdActive: Boolean = false,
        var gpdPositions: List<Int> = arrayListOf()
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flag: Int) {
            parcel.writeString(schoolFullName)
            parcel.writeInt(schoolId)
            parcel.writeString(schoolName)
            parcel.writeInt(subjects.size)
            subjects.forEach { subject ->
                subject.writeToParcel(parcel, flag)
            }
            // Positions are written as a count followed by one constant name each and restored
            // with SchoolStaffPosition.valueOf.
            parcel.writeInt(positions.size)
            positions.forEach { position ->
                parcel.writeString(position.name)
            }
            parcel.writeInt(if (isFdsActive) 1 else 0)
            // writeString returns Unit, which is non-null, so the run branch executes only when
            // fdsPosition is null and writes the 0 flag.
            fdsPosition?.let {
                parcel.writeInt(1)
                parcel.writeString(fdsPosition?.name)
            } ?: run {
                parcel.writeInt(0)
            }
            parcel.writeInt(if (isGpdActive) 1 else 0)
            // The count is written first so the reader can rebuild the list with repeat.
            parcel.writeInt(gpdPositions.size)
            gpdPositions.forEach { gpdPositionId ->
                parcel.writeInt(gpdPositionId)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ShortSchoolInfo> {

                // Reads fields in the order writeToParcel writes them: name, id, short name,
                // subjects, positions, isFdsActive, the fdsPosition flag with optional name,
                // isGpdActive, then gpdPositions.
                override fun createFromParcel(parcel: Parcel): ShortSchoolInfo = ShortSchoolInfo(
                    parcel.readString()!!,
                    parcel.readInt(), parcel.readString()!!,
                    ArrayList<Subject>().apply {
                        repeat(parcel.readInt()) {
                            add(Subject.CREATOR.createFromParcel(parcel))
                        }
                    },
                    ArrayList<SchoolStaffPosition>().apply {
                        repeat(parcel.readInt()) {
                            add(SchoolStaffPosition.valueOf(parcel.readString()!!))
                        }
                    },
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else FdsPositionType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    ArrayList<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    }
                )

                override fun newArray(size: Int): Array<ShortSchoolInfo?> = arrayOfNulls(size)
            }
        }
    }
}
