/*
 * Stores a freshly loaded list of child users in the view model's shared user map and logs it.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import timber.log.Timber

internal class ChildrenLoadedCallback(private val viewModel: SchoolUsersViewModel) :
        (List<UserModel>) -> Unit {
    override fun invoke(it: List<UserModel>) {
        // The mutable copy replaces any earlier list and lets later page loads append to it.
        viewModel._schoolUsers[UserType.CHILD] = it.toMutableList()
        Timber.d("initLoadUsers CHILD")
    }
}
