/*
 * Changelog entry linking a class id to a teacher, plus changedBy.
 */
package com.gartalia.nit.framework.network.dto.response

data class ClassLeaderChangelogResponse(
    val changedBy: String,
    val id: String,
    val classId: String,
    val teacherId: String,
    val teacher: Teacher
)
