/*
 * When resending an email fails, ends loading and posts false as the resend status for observers.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure

internal class ResendEmailFailureCallback(private val viewModel: SchoolUsersViewModel) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._resendingMailStatus.postValue(false)
    }
}
