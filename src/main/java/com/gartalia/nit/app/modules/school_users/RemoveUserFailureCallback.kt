/*
 * When removing a user fails, ends loading and posts a null deletion error for observers.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class RemoveUserFailureCallback(private val viewModel : SchoolUsersViewModel)
    : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._userDeletionError.postValue(null)
    }
}
