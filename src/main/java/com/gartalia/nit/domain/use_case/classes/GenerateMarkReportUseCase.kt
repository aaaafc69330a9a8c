/*
 * Asks the remote data source to generate a mark report from the given MarkReport and returns Unit
 * once the call completes.
 */
package com.gartalia.nit.domain.use_case.classes

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.MarkReport

class GenerateMarkReportUseCase(
    private val classRemoteDataSource: ClassRemoteDataSource
) : UseCase<Unit, MarkReport>() {
    override suspend fun run(params: MarkReport): Either<Failure, Unit> {
        return try {
            classRemoteDataSource.generateMarkReport(params)
            // The call's return value is not inspected, so only a thrown exception yields a Left.
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
