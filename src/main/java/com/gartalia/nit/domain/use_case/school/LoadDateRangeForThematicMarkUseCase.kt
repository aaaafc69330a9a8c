/*
 * Fetches the date range for a thematic mark from the remote school data source, passing the
 * string param through. The response is returned unchanged as Either.Right, and any exception
 * becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.DateRangeForThematicMarkResponse

class LoadDateRangeForThematicMarkUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource):
    UseCase<DateRangeForThematicMarkResponse, String>() {
    override suspend fun run(params: String): Either<Failure, DateRangeForThematicMarkResponse> {
        return try {
            val result = schoolInfoRemoteDataSource.loadDateRangeForThematicMark(params)
            Either.Right(result)
        }
        catch (e: Exception){
            // The exception is discarded without being logged, so callers see only ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}
