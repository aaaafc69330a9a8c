/*
 * Turns a chat permission's role string into a localized display label taken from the app's string
 * resources.
 */
package com.gartalia.nit.app.utils

import android.content.Context
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.chat.ChatPermissionModel

object PermissionHelper {

    fun getName(permission: ChatPermissionModel, context: Context): String {
        val resources = context.resources
        // Matching is exact and case-sensitive, so any other role, such as "Teacher", yields an
        // empty string rather than an error.
        return when (permission.role) {
            "student" -> resources.getString(R.string.chat_student_role)
            "teacher" -> resources.getString(R.string.chat_teacher_role)
            "parent" -> resources.getString(R.string.chat_parent_role)
            "admin" -> resources.getString(R.string.chat_admin_role)
            else -> ""
        }
    }
}
