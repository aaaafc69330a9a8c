/*
 * Ends loading, then posts the one loaded user to the view model's user-to-edit data for
 * observers.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel

internal class UserDataLoadedCallback(private val viewModel : SchoolUsersViewModel)
    : (UserModel) -> Unit {

    override fun invoke(it: UserModel) {

        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._userToEditData.postValue(it)
    }
}
