/*
 * Parameters for ChangeUserEmailUseCase: the new address and the user it applies to.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.domain.model.user.UserModel

data class ChangeUserEmailUseCaseParams(
    val newEmail: String,
    val user: UserModel
)
