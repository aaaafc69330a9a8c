/*
 * After a failed subject change, clears the loading state and posts -1 as the position to update.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class ChangeSubjectsFailureHandler(
        private val viewModel: SchoolUsersViewModel
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._updatePosition.postValue(-1)
    }
}
