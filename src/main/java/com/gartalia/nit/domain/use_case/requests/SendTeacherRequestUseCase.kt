/*
 * Sends a teacher request through the remote data source and reports the outcome as an Either.
 */
package com.gartalia.nit.domain.use_case.requests

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.TeacherRequest

class SendTeacherRequestUseCase(
    private val requestRemoteDataSource: RequestRemoteDataSource
) : UseCase<Unit, TeacherRequest>() {
    override suspend fun run(params: TeacherRequest): Either<Failure, Unit> {
        return try {
            // The call's result is not inspected, so Right(Unit) follows whenever this line
            // returns without throwing; only an exception yields Failure.ServerError.
            requestRemoteDataSource.sendTeacherRequest(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
