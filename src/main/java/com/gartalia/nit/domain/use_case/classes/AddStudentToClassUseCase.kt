/*
 * Adds a student to a class by passing the pair's string and request to the class data source. A
 * successful response maps to Unit, and anything else maps to Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.AddStudentToClassRequest

class AddStudentToClassUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, Pair<String, AddStudentToClassRequest>>() {

    override suspend fun run(params: Pair<String, AddStudentToClassRequest>): Either<Failure, Unit> {
        return try {
            val response =
                classRemoteDataSource.addStudentToClass(params.first, params.second)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (exception: Exception) {
            // The exception is not printed here, unlike in the other use cases, so a failure here
            // leaves no stack trace in the logs.
            Either.Left(Failure.ServerError)
        }
    }
}
