/*
 * Loads the warning info from the versions data source as a use case that takes no parameters. It
 * returns Either.Right with the loaded model, or Either.Left(Failure.ServerError) after printing
 * the stack trace of any Exception.
 */
package com.gartalia.nit.domain.use_case.version

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.model.common.WarningInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

/**
 * Извлекает данные для предупреждения.
 */
class LoadWarningInfoUseCase(
        private val versionsDataSource: VersionsDataSource
) : UseCase<WarningInfoModel, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, WarningInfoModel> {
        return try {
            Either.Right(versionsDataSource.loadWarningInfo())
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception's detail is only printed and is not passed on.
            Either.Left(Failure.ServerError)
        }
    }
}
