/*
 * Stores a loaded teacher list in the view model's shared user map and logs it.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import timber.log.Timber

internal class TeachersLoadedCallback(private val viewModel : SchoolUsersViewModel) : (List<UserModel>) -> Unit {
    override fun invoke(it: List<UserModel>) {
        // A mutable copy lets later page loads append to it.
        viewModel._schoolUsers[UserType.TEACHER] = it.toMutableList()
        Timber.d("initLoadUsers TEACHER")

    }
}
