/*
 * Holds a user's id, name parts and a fullName that is stored rather than derived.
 */
package com.gartalia.nit.framework.network.dto.response

data class SmallUserInfo(
    val userId: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val fullName: String,
    var educationFormType: EducationFormType = EducationFormType.NONE
)
