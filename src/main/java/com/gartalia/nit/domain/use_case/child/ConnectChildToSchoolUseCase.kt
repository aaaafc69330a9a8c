/*
 * Asks the request remote data source to connect a child to a school and reports only success or
 * failure, discarding whatever the call returns.
 */
package com.gartalia.nit.domain.use_case.child

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ConnectChildToSchoolRequest

class ConnectChildToSchoolUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, ConnectChildToSchoolRequest>() {

    override suspend fun run(params: ConnectChildToSchoolRequest): Either<Failure, Unit> {
        return try {
            // Any exception from this call, whatever its cause, is reported as
            // Failure.ServerError.
            requestRemoteDataSource.connectChildToSchool(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
