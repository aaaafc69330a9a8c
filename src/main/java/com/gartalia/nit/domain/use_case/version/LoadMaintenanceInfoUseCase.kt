/*
 * Loads the maintenance-mode data from the versions data source as a use case that takes no
 * parameters. A successful load becomes Either.Right, and any thrown Exception is printed and
 * becomes Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.version

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.model.common.MaintenanceInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

/**
 * Извлекает данные для режима обслуживания.
 */
class LoadMaintenanceInfoUseCase(
        private val versionsDataSource: VersionsDataSource
) : UseCase<MaintenanceInfoModel, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, MaintenanceInfoModel> {
        return try {
            Either.Right(versionsDataSource.loadMaintenanceInfo())
        } catch (e: Exception) {
            e.printStackTrace()
            // Every Exception maps to the same ServerError, so callers can't tell one cause from
            // another.
            Either.Left(Failure.ServerError)
        }
    }
}
