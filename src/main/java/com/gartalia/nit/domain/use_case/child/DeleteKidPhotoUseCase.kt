/*
 * Deletes a kid's photo through the child remote data source, passing the String parameter on
 * unchanged, and reports success as a fresh placeholder object.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteKidPhotoUseCase(
    private val childRemoteDataSource: ChildRemoteDataSource
) : UseCase<Any, String>() {

    override suspend fun run(params: String): Either<Failure, Any> {
        return try {
            childRemoteDataSource.deleteKidPhoto(params)
            Either.Right(Any())
        } catch (e: Exception) {
            // The stack trace is printed before the exception is collapsed into ServerError.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
