/*
 * Appends a downloaded page of users to the list kept for one type, posts only that page to the
 * adapter and records downloadedAmount for the type.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType

internal class NextPageLoadedCallback(private val viewModel: SchoolUsersViewModel,
                                      private val type: UserType,
                                      private val downloadedAmount: Int)
    : (List<UserModel>) -> Unit {

    override fun invoke(it: List<UserModel>) {
        // A page for a type with no initial list is dropped, but loading still ends below.
        if (viewModel._schoolUsers.containsKey(type)) {
            viewModel._schoolUsers[type]!!.addAll(it)
            viewModel._updateAdapter.postValue(it)
            viewModel.lastLoadedPortions[type] = downloadedAmount
        }

        viewModel.viewLoadingService.setLoadingState(false)
    }
}
