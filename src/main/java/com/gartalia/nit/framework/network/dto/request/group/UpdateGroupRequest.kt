/*
 * Pairs a schedule id with a list of groups; neither field has a default.
 */
package com.gartalia.nit.framework.network.dto.request.group

import java.util.ArrayList

data class UpdateGroupRequest(
    val scheduleId: String,
    val groupsStudents: ArrayList<GroupStudentRequest>
)
