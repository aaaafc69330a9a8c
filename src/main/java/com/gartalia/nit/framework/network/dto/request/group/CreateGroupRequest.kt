/*
 * Describes groups to create for one schedule, subject and class; groupsStudents defaults to an
 * empty list and isFds to false, so callers may omit both.
 */
package com.gartalia.nit.framework.network.dto.request.group

import java.util.ArrayList

data class CreateGroupRequest(
    val scheduleId: String,
    val groupsStudents: ArrayList<GroupStudentRequest> = arrayListOf(),
    val isFds: Boolean = false,
    val subjectId: String,
    val subject: String,
    val classId: String
)
