/*
 * Deletes a subject's group on the server and reports only success or a Failure, with no payload.
 */
package com.gartalia.nit.domain.use_case.groups

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler

class DeleteGroupSubjectUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, Unit> {
        return try {
            // The pair is read as subject id first, then group id; swapping them sends each id to
            // the wrong parameter.
            val (subjectId, groupId) = params

            val response = classRemoteDataSource.deleteGroupSubject(subjectId, groupId)

            // Only the status decides the result, and any body of a successful response is
            // ignored.
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                val failure = ValidationServerErrorHandler.handle(response)
                Either.Left(failure)
            }
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
