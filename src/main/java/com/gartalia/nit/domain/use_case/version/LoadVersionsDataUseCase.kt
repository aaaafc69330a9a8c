/*
 * Fetches the versions data container from the versions data source, taking no parameters. The
 * result comes back as Either.Right on success. A thrown Exception has its stack trace printed and
 * is returned as Left(ServerError).
 */
package com.gartalia.nit.domain.use_case.version

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.VersionsDataContainer

/**
 * Извлекает данные версий.
 */
class LoadVersionsDataUseCase(
        private val versionsDataSource: VersionsDataSource
) : UseCase<VersionsDataContainer, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, VersionsDataContainer> {
        return try {
            Either.Right(versionsDataSource.loadVersionsData())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, whatever its type, collapses to ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
