/*
 * Search filters for LoadUsersByTypeAndNameUseCase; each field may be null.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.domain.model.user.UserType

data class LoadUsersByTypeAndNameUseCaseParams(
    val userType: UserType?,
    val userName: String?,
    val classId: String?
)
