/*
 * Handles the server's reply to a user deletion. Success posts the deleted row's position. An
 * error body is parsed, and its text goes to the child or the user deletion error depending on
 * isChild.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.framework.network.base.ErrorData
import retrofit2.Response
import timber.log.Timber

internal class DeleteUserResponseHandler(
        private val viewModel: SchoolUsersViewModel,
        private val position: Int,
        private val isChild: Boolean
) : (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        if (response.isSuccessful) {
            Timber.d("changeMail, all Ok")
            viewModel._deletedPosition.postValue(position)
        } else {
            // A failed response with no body posts nothing, and a body that yields no ErrorData
            // posts a null error text.
            response.errorBody()?.let {body->
                body.string()?.let {text->
                    val errorData = ErrorData.fromJSON(text)
                    if(isChild) {
                        viewModel._childDeletionError.postValue(
                                errorData?.getErrorText()
                        )
                    } else {
                        viewModel._userDeletionError.postValue(errorData?.getErrorText())
                    }
                }
            }
        }
        // The row is removed only after a successful response (above); loading is cleared
        // either way.
        viewModel.viewLoadingService.setLoadingState(false)
    }
}
