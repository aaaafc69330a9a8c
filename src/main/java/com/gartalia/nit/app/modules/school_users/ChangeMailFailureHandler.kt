/*
 * On a failed mail change request, posts the user paired with a null new address to the
 * change-mail status and clears the loading state.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.model.user.UserModel

internal class ChangeMailFailureHandler(
        private val viewModel: SchoolUsersViewModel,
        private val user: UserModel
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel._changeMailStatus.postValue(Pair(user, null))
        viewModel.viewLoadingService.setLoadingState(false)
    }
}
