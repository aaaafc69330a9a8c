/*
 * When a search by name fails, only ends loading; nothing is posted to observers.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class UserByNameFailureCallback(private val viewModel : SchoolUsersViewModel) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.viewLoadingService.setLoadingState(false)
    }
}
