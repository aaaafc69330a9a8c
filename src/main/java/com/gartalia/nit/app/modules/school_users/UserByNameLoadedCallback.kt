/*
 * Ends loading and posts the users found by a name search as the filtered list, leaving the shared
 * user map unchanged.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel

internal class UserByNameLoadedCallback(private val viewModel : SchoolUsersViewModel)
    : (List<UserModel>) -> Unit{
    override fun invoke(it: List<UserModel>) {
        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._filteredUsersInfo.postValue(it)
    }
}
