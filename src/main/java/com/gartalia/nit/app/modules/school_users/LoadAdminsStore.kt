/*
 * Stores the loaded users as a new mutable list under the ADMIN key of the view model's user map,
 * replacing any earlier list.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import timber.log.Timber

internal class LoadAdminsStore(
        private val viewModel: SchoolUsersViewModel
) : (List<UserModel>) -> Unit {
    override fun invoke(users: List<UserModel>) {
        viewModel._schoolUsers[UserType.ADMIN] = users.toMutableList()
        Timber.d("initLoadUsers ADMIN")
    }
}
