/*
 * Request body carrying a list of user ids.
 */
package com.gartalia.nit.framework.network.dto.request

import java.util.ArrayList

data class AddStudentToClassRequest(
    val userIds: ArrayList<String>
)
