/*
 * On a failed deletion request, clears loading and posts null to the child deletion error, the
 * only error stream this handler touches.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class DeleteUserFailureHandler(
        private val viewModel: SchoolUsersViewModel
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._childDeletionError.postValue(null)
    }
}
