/*
 * Loads one homework task by passing the string param to loadHomeworkInfo on the remote data
 * source. It converts the response with HomeworkTaskModel.fromResponse and returns it as
 * Either.Right. If anything throws, the exception is printed and Failure.ServerError is returned.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.HomeworkTaskModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadHomeWorkInfoUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) : UseCase<HomeworkTaskModel, String>() {
    override suspend fun run(params: String): Either<Failure, HomeworkTaskModel> {
        return try {
            // The remote call sits inside the try, so network errors also map to ServerError.
            val homeworkTaskResponse = schoolInfoRemoteDataSource.loadHomeworkInfo(params)
            // An exception from HomeworkTaskModel.fromResponse is caught below. The caller then
            // gets only ServerError.
            Either.Right(HomeworkTaskModel.fromResponse(homeworkTaskResponse))
        }
        catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
