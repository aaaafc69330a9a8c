/*
 * Loads one class with the given string via getClass and maps the response with
 * ClassDataModel.fromResponse into Either.Right.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassUseCase(private val classRemoteDataSource: ClassRemoteDataSource) :
    UseCase<ClassDataModel, String>() {
    override suspend fun run(params: String): Either<Failure, ClassDataModel> {
        return try {
            val response = classRemoteDataSource.getClass(params)
            val classData = ClassDataModel.fromResponse(response)
            Either.Right(classData)
        } catch (e: Exception) {
            // Any exception, including one thrown while mapping, becomes Failure.ServerError with
            // nothing logged, so the cause is lost.
            Either.Left(Failure.ServerError)
        }
    }
}
