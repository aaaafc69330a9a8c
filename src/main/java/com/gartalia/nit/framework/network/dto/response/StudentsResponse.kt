/*
 * Holds one response of student records decoded by Gson, where data carries the StudentData
 * entries and total is a separate count read as sent rather than derived from data. The nested
 * types mirror the JSON nesting. Each key is bound through SerializedName, so renaming a Kotlin
 * property leaves the mapping intact.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class StudentsResponse(
    @SerializedName("data")
    val data: ArrayList<StudentData>,
    @SerializedName("total")
    val total: Int
) {
    /**
     * Properties typed Any? or List<Any> get whatever Gson builds from the JSON, such as maps,
     * strings or Double for numbers, so callers must cast them.
     */
    data class StudentData(
        @SerializedName("address")
        val address: Address,
        @SerializedName("birthDay")
        val birthDay: String,
        @SerializedName("classId")
        val classId: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("droppedSchool")
        val droppedSchool: Any?,
        @SerializedName("email")
        val email: String,
        @SerializedName("emailConfirmed")
        val emailConfirmed: Boolean,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("fullName")
        val fullName: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("isChild")
        val isChild: Boolean,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("middleName")
        val middleName: String,
        @SerializedName("personalFile")
        val personalFile: Any?,
        @SerializedName("phoneNumber")
        val phoneNumber: String,
        @SerializedName("relations")
        val relations: List<Any>,
        @SerializedName("sex")
        val sex: Int,
        @SerializedName("subjects")
        val subjects: List<Any>
    ) {
        /**
         * Every address part is Any?, so a JSON null leaves that property null.
         */
        data class Address(
            @SerializedName("building")
            val building: Any?,
            @SerializedName("city")
            val city: Any?,
            @SerializedName("country")
            val country: Any?,
            @SerializedName("region")
            val region: Any?,
            @SerializedName("street")
            val street: Any?
        )
    }
}
