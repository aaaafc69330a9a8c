/*
 * After a failed role change, only clears the loading state; no status or error is posted.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class ChangeUserRoleFailureHandler(
        private val viewModel: SchoolUsersViewModel
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.viewLoadingService.setLoadingState(false)
    }
}
