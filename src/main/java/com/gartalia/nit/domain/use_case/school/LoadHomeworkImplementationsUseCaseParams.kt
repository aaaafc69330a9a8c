/*
 * Carries a homework task together with its class id and nullable teacher and group ids as one
 * parameter object.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.domain.model.school.HomeworkTaskModel

data class LoadHomeworkImplementationsUseCaseParams(
    val homeworkModel: HomeworkTaskModel,
    val teacherId: String?,
    val classId: String,
    val groupId: String?
)
