/*
 * Pairs the update request data with the user whose profile it changes.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest

data class UpdateUserInfoUseCaseParams(
    val data: UpdateUserInfoRequest,
    val targetUser: UserModel
)
