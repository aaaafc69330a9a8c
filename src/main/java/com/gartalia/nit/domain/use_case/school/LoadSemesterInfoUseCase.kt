/*
 * Loads semester information from the remote data source with no input (Unit) and converts the
 * response with SemestersInfoModel.fromResponse.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadSemesterInfoUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<SemestersInfoModel, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, SemestersInfoModel> {
        return try {
            val response = schoolInfoRemoteDataSource.loadSemesterInfo()

            // An exception thrown inside fromResponse is caught as well and also reported as
            // ServerError.
            Either.Right(SemestersInfoModel.fromResponse(response))
        } catch (exception: Exception) {
            exception.printStackTrace()

            Either.Left(Failure.ServerError)
        }
    }
}
