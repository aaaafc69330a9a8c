/*
 * Loads one school's details for the signed-in user, taking the school id as the parameter, and
 * maps the remote response into SchoolInfoModel; any thrown exception is printed and reported as
 * ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.storage.LocalStorage

class LoadSchoolInfoBySchoolIdUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val localStorage: LocalStorage
) : UseCase<SchoolInfoModel, Int>() {
    override suspend fun run(params: Int): Either<Failure, SchoolInfoModel> = try {
        // A missing stored user id ends the call with InternalError before any request is made;
        // this return leaves the whole function, not just the try block.
        val userId = localStorage.getUserId() ?: return Either.Left(Failure.InternalError)
        Either.Right(
            SchoolInfoModel.fromResponse(schoolInfoRemoteDataSource.loadSchoolInfo(userId, params))
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
