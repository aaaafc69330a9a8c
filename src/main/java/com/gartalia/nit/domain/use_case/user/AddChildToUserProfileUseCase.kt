/*
 * Sends an add-child request to the remote request source and turns the outcome into an Either:
 * Right(Unit) when the call returns normally, Left(ServerError) when it throws.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.AddChildRequest

class AddChildToUserProfileUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, AddChildRequest>() {
    override suspend fun run(params: AddChildRequest): Either<Failure, Unit> {
        return try {
            // The call's return value is discarded, so only whether it throws decides the result.
            requestRemoteDataSource.addChildToUserProfile(params)

            Either.Right(Unit)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
