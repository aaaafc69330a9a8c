/*
 * Request body pairing a user id with a role name string; two companion factories build it with
 * the fixed values "ADMINISTRATOR" or "TEACHER".
 */
package com.gartalia.nit.framework.network.dto.request

data class ChangeUserRoleRequest(
    var userId: String,
    var userRole: String,
) {
    companion object {
        fun changeToAdmin(userId: String) = ChangeUserRoleRequest(
            userId = userId,
            userRole = "ADMINISTRATOR"
        )

        fun changeToTeacher(userId: String) = ChangeUserRoleRequest(
            userId = userId,
            userRole = "TEACHER"
        )
    }
}
