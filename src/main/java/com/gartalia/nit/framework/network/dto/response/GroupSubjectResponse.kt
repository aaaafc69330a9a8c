/*
 * Holds one group subject with its names, flags and untyped academic hours.
 */
package com.gartalia.nit.framework.network.dto.response

data class GroupSubjectResponse(
    val id: String,
    val name: String,
    val shortName: String?,
    val isActive: Boolean,
    val canBeEdited: Boolean,
    val isFds: Boolean,
    val academicHours: Any? // TODO: узнать real type
)
