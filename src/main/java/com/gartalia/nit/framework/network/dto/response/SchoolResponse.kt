/*
 * Carries a school's string id, name and numeric schoolId, serializable through Java
 * serialization.
 */
package com.gartalia.nit.framework.network.dto.response

import java.io.Serializable

data class SchoolResponse(
    val id: String,
    val name: String,
    val schoolId: Int
) : Serializable
