/*
 * Loads one class's data from the school remote data source, using a class id and schedule id
 * pair. It converts the response to a ClassDataModel and returns it in an Either, or ServerError
 * on failure.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadClassDataUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource)
    : UseCase<ClassDataModel, LoadClassDataUseCaseParams>() {
    override suspend fun run(params: LoadClassDataUseCaseParams): Either<Failure, ClassDataModel> {
        return try {
            val classDataResponse = schoolInfoRemoteDataSource.loadClassData(params.classId, params.scheduleId)
            // The conversion runs inside the try, so an exception from ClassDataModel.fromResponse
            // also becomes ServerError instead of escaping.
            Either.Right(ClassDataModel.fromResponse(classDataResponse))
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
