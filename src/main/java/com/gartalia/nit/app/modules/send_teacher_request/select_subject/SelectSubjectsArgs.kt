/*
 * Carries the chosen subjects and the school id between screens. It is Serializable so it can be
 * passed as a navigation argument.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_subject

import com.gartalia.nit.domain.model.user.Subject

import java.io.Serializable
import java.util.ArrayList

data class SelectSubjectsArgs(
    val selectedSubjects: ArrayList<Subject>,
    val schoolId: Int,
) : Serializable
