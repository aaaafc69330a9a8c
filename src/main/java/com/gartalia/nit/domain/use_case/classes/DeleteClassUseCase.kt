/*
 * Deletes a class by passing the String parameter to deleteClass and maps the outcome to an
 * Either, with Unit on success.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler

class DeleteClassUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, String>() {
    override suspend fun run(params: String): Either<Failure, Unit> {
        return try {
            val response = classRemoteDataSource.deleteClass(params)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                // A non-successful response goes to ValidationServerErrorHandler to build the
                // Failure, while a thrown exception always becomes ServerError.
                Either.Left(ValidationServerErrorHandler.handle(response))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
