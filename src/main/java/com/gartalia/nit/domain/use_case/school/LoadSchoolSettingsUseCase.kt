/*
 * Fetches the school settings from the remote source and wraps them unchanged, since the data
 * source already returns SchoolSettingsModel; any exception is printed and reported as
 * ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.SchoolSettingsModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadSchoolSettingsUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<SchoolSettingsModel, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, SchoolSettingsModel> = try {
        Either.Right(
            schoolInfoRemoteDataSource.loadSchoolSettings()
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
