/*
 * Gson maps a JSON user payload onto these nested immutable data classes, with each
 * @SerializedName fixing the JSON key a property reads from, so a Kotlin name can change without
 * touching the wire format. The root UserResponse holds identity and contact fields and then nests
 * blocks for address, schooling history, relations, workplace and per-school subjects. Nullable
 * types mark blocks the payload may omit or send as null. Domain types from the model package
 * decode roles, staff positions and the position flag directly, so their serialized forms must
 * match the JSON values.
 */
package com.gartalia.nit.framework.network.dto

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.response.SocialGroupResponse

/**
 * Root of the user payload; subjects is a non-null list, while relations and roles are nullable,
 * so callers must handle a missing list as well as an empty one.
 */
data class UserResponse(
    @SerializedName("additionalInfo") val additionalInfo: AdditionalInfo?,
    @SerializedName("address") val address: Address?,
    @SerializedName("birthDay") val birthDay: String,
    @SerializedName("classId") val classId: String?,
    @SerializedName("code") val code: String,
    @SerializedName("droppedSchool") val droppedSchool: DroppedSchool?,
    @SerializedName("email") val email: String,
    @SerializedName("emailConfirmed") val emailConfirmed: Boolean,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("graduated") val graduated: Graduated?,
    @SerializedName("id") val id: String,
    @SerializedName("isChild") val isChild: Boolean,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("middleName") val middleName: String,
    @SerializedName("personalFile") val personalFile: PersonalFile?,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("relations") val relations: List<Relation>?,
    @SerializedName("sex") val sex: Int,
    @SerializedName("subjects") val subjects: List<Subject>,
    @SerializedName("workPlace") val workPlace: WorkPlace?,
    @SerializedName("roles") val roles: List<UserType>?,
    @SerializedName("isActive") val isActive: Boolean?
) {
    /**
     * socialGroups reuses SocialGroupResponse from the response package, so any change to that
     * class also changes how this block is parsed.
     */
    data class AdditionalInfo(
        @SerializedName("individuality") val individuality: String?,
        @SerializedName("interests") val interests: String?,
        @SerializedName("socialGroups") val socialGroups: List<SocialGroupResponse>
    )

    /**
     * Every address part is nullable, so any component may come back absent.
     */
    data class Address(
        @SerializedName("building") val building: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("region") val region: String?,
        @SerializedName("street") val street: String?
    )

    /**
     * Wraps a single nullable string that uses the same key, personalFile, as its parent property.
     */
    data class PersonalFile(
        @SerializedName("personalFile") val personalFile: String?
    )

    /**
     * The JSON key class cannot be a plain Kotlin property name because it is a keyword, so it is
     * read into classX.
     */
    data class DroppedSchool(
        @SerializedName("class") val classX: String?,
        @SerializedName("dateDropped") val dateDropped: String?,
        @SerializedName("dropOrderNumber") val dropOrderNumber: String?,
        @SerializedName("place") val place: String?,
        @SerializedName("region") val region: String?,
        @SerializedName("school") val school: String?
    )

    /**
     * Only school is nullable here, and year is read as a plain Int.
     */
    data class Graduated(
        @SerializedName("school") val school: String?,
        @SerializedName("year") val year: Int
    )

    /**
     * Holds a related user's contact data and requires a workPlace of the nested
     * Relation.WorkPlace type, which is separate from the top-level one.
     */
    data class Relation(
        @SerializedName("code") val code: String,
        @SerializedName("emailConfirmed") val emailConfirmed: Boolean,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("id") val id: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("middleName") val middleName: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("workPlace") val workPlace: WorkPlace,
        @SerializedName("relationProfileImage") val relationProfileImage: String?
    ) {
        // Has the same four keys as the outer WorkPlace, yet the two types cannot be swapped, so a
        // change to one does not reach the other.
        data class WorkPlace(
            @SerializedName("address") val address: String?,
            @SerializedName("institutionName") val institutionName: String?,
            @SerializedName("phone") val phone: String?,
            @SerializedName("position") val position: String?
        )
    }

    /**
     * Each entry describes one school, and its subjects list holds SubjectResponse items taught
     * there; positions may be null.
     */
    data class Subject(
        @SerializedName("schoolFullName") val schoolFullName: String,
        @SerializedName("schoolId") val schoolId: Int,
        @SerializedName("schoolName") val schoolName: String,
        @SerializedName("subjects") val subjects: List<SubjectResponse>,
        @SerializedName("positions") val positions: List<SchoolStaffPosition>?,
        @SerializedName("isFdsActive") val isFdsActive: Boolean,
        @SerializedName("fdsPosition") val fdsPosition: FdsPositionType
    )

    /**
     * academicHours arrives as a string rather than a number, and shortName may be absent.
     */
    data class SubjectResponse(
        @SerializedName("id") val id: String,
        @SerializedName("isFds") val isFds: Boolean,
        @SerializedName("name") val name: String,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("isActive") val isActive: Boolean,
        @SerializedName("canBeEdited") val canBeEdited: Boolean,
        @SerializedName("academicHours") val academicHours: String?
    )

    /**
     * Workplace of the user at the root, reached through UserResponse.workPlace.
     */
    data class WorkPlace(
        @SerializedName("address") val address: String?,
        @SerializedName("institutionName") val institutionName: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("position") val position: String?
    )
}
