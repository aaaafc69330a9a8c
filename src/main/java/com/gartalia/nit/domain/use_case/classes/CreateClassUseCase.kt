/*
 * Creates a class from the request through the class data source and maps success to Unit. An
 * unsuccessful response goes to ValidationServerErrorHandler to build the Failure, while thrown
 * exceptions become Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.domain.use_case.base.utils.ValidationServerErrorHandler
import com.gartalia.nit.framework.network.dto.request.CreateClassRequest

class CreateClassUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, CreateClassRequest>() {

    override suspend fun run(params: CreateClassRequest): Either<Failure, Unit> {
        return try {
            val response =
                classRemoteDataSource.createClass(params)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                // The error response is passed on rather than replaced by a fixed ServerError, so
                // the caller gets whatever Failure the handler derives from it.
                Either.Left(ValidationServerErrorHandler.handle(response))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
