/*
 * Loads the full school info from the remote data source, which takes no input (params is Unit).
 * It maps the response into SchoolFullInfoModel and returns it as Either.Right. Any exception is
 * printed and returned as Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.SchoolFullInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadFullSchoolInfoUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
        UseCase<SchoolFullInfoModel, Unit>(){
    override suspend fun run(params: Unit): Either<Failure, SchoolFullInfoModel> {
        return try {
            val fullInfo = schoolInfoRemoteDataSource.loadFullSchoolInfo()
            // Any exception from SchoolFullInfoModel.fromResponse is also caught below and returned
            // as ServerError.
            Either.Right(SchoolFullInfoModel.fromResponse(fullInfo))
        }
        catch (e: Exception) {
            // ServerError carries no detail, so this printed stack trace is the only record of the
            // cause.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
