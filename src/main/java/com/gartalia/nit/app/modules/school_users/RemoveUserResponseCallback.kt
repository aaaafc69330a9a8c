/*
 * Handles the response to a user removal: success posts the removed list position, and failure
 * posts error text parsed from the error body.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.framework.network.base.ErrorData
import retrofit2.Response
import timber.log.Timber

internal class RemoveUserResponseCallback(private val viewModel: SchoolUsersViewModel, private val position : Int) : (Response<Any>) -> Unit {


    override fun invoke(it: Response<Any>) {

        if (it.isSuccessful){
            Timber.d( "changeMail, all Ok")
            viewModel._deletedPosition.postValue(position)
        }else{
                // With no error body nothing is posted, and unparsable JSON posts null.
                it.errorBody()?.string()?.let {
                    viewModel._userDeletionError.postValue(ErrorData.fromJSON(it)?.getErrorText())
                }
            }

        viewModel.viewLoadingService.setLoadingState(false)
        }

    }
