/*
 * Sends updated user details for a kid to the remote data source and reduces the result to Unit or
 * a server error. A null response, an unsuccessful status and a thrown exception all give the same
 * Failure.ServerError, so callers cannot tell them apart.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest

class UpdateKidInfoUseCase(
    private val childRemoteDataSource: ChildRemoteDataSource
) : UseCase<Unit, UpdateUserInfoRequest>() {

    override suspend fun run(params: UpdateUserInfoRequest): Either<Failure, Unit> {
        return try {
            val response = childRemoteDataSource.updateKidInfo(params)

            if (response != null) {
                if (response.isSuccessful) {
                    // Prints the body to standard error and then drops it, since the caller
                    // receives only Unit.
                    System.err.println("RESULT -------------->  ${response.body()}")
                    Either.Right(Unit)
                } else {
                    Either.Left(Failure.ServerError)
                }
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
