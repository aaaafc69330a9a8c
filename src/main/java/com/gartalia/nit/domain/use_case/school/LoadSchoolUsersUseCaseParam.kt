/*
 * Carries a user type, offset, optional name filter and page size (default 50).
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.domain.model.user.UserType

data class LoadSchoolUsersUseCaseParam(
    val userType: UserType,
    val skip: Int,
    val name: String?,
    val take: Int = 50
)
