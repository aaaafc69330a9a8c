/*
 * When loading the next page fails, logs the failure and clears the view model's loading state.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure
import timber.log.Timber

internal class NextPageFailureCallback(private val viewModel: SchoolUsersViewModel) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        Timber.d("Download Fail")
        viewModel.viewLoadingService.setLoadingState(false)
    }

}
