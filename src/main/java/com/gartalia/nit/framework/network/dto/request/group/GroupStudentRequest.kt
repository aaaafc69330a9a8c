/*
 * Names one group and lists its students as strings; id defaults to null.
 */
package com.gartalia.nit.framework.network.dto.request.group

import java.util.ArrayList

data class GroupStudentRequest(
    val id: String? = null,
    val name: String,
    val students: ArrayList<String>
)
