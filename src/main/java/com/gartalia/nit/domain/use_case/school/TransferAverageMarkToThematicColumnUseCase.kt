/*
 * Asks the remote data source to move an average mark into a thematic column and reduces the reply
 * to an Either. An unsuccessful reply and a thrown exception both become Failure.ServerError, so
 * callers cannot tell them apart.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.TransferAverageMarkToThematicColumnRequest

class TransferAverageMarkToThematicColumnUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, TransferAverageMarkToThematicColumnRequest>() {

    override suspend fun run(params: TransferAverageMarkToThematicColumnRequest): Either<Failure, Unit> {
        return try {
            val result = schoolInfoRemoteDataSource.transferAverageMarkToThematicColumn(params)
            // Only the success flag is checked; the reply's body is discarded, so Right carries
            // Unit.
            if (result.isSuccessful) {
                Either.Right(Unit)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
