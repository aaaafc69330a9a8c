/*
 * When loading one user's data fails, only ends loading; no error is posted to observers.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class UserDataFailureCallback(private val viewModel : SchoolUsersViewModel)
    : (Failure) -> Unit {
    override fun invoke(it: Failure) {

        viewModel.viewLoadingService.setLoadingState(false)

    }
}
