/*
 * Handles the server's reply to a mail change. On success it posts the user with the new address.
 * On error, the parsed error text is posted on the separate email-taken status. Loading is cleared
 * either way.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.base.ErrorData
import retrofit2.Response
import timber.log.Timber

internal class ChangeMailResponseHandler(
        private val viewModel: SchoolUsersViewModel,
        private val user: UserModel,
        private val newMail: String
) : (Response<Unit>) -> Unit {
    override fun invoke(it: Response<Unit>) {
        if(it.isSuccessful) {
            Timber.d("changeMail, all Ok")
            viewModel._changeMailStatus.postValue(Pair(user, newMail))
        }
        else {
            // With no error body, nothing is posted, so observers only see loading stop.
            it.errorBody()?.let {body->
                body.string()?.let {text->
                    val errorData = ErrorData.fromJSON(text)
                    viewModel._changeMailStatusEmailTaken.postValue(Pair(user, errorData?.getErrorText()))
                }
            }

        }
        viewModel.viewLoadingService.setLoadingState(false)
    }
}
