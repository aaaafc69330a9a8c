/*
 * After a successful email resend, ends loading and posts true as the resend status.
 */
package com.gartalia.nit.app.modules.school_users

internal class ResendEmailSuccessCallback(private val viewModel: SchoolUsersViewModel) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        viewModel.viewLoadingService.setLoadingState(false)
        viewModel._resendingMailStatus.postValue(true)

    }

}
