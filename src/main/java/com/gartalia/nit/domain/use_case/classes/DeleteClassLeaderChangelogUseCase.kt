/*
 * Deletes a class leader changelog entry, identified by the string parameter, through the class
 * data source and returns Unit when the response is successful.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler

class DeleteClassLeaderChangelogUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, String>() {

    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            val response =
                classRemoteDataSource.deleteClassLeaderChangelog(params)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                // Error statuses are translated by ValidationServerErrorHandler into a Failure,
                // while any exception thrown by the call falls through to the catch below and
                // becomes Failure.ServerError.
                Either.Left(ValidationServerErrorHandler.handle(response))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
