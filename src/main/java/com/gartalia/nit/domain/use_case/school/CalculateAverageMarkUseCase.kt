/*
 * Asks the remote data source to calculate average marks for the given string and returns the list
 * from the response as a Right. Any thrown exception becomes Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.AverageMarkForColumnResponse

class CalculateAverageMarkUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
) :
    UseCase<ArrayList<AverageMarkForColumnResponse>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<AverageMarkForColumnResponse>> {
        return try {
            // Only the data field of the response is kept, and the wrapper is discarded.
            val response = schoolInfoRemoteDataSource.calculateAverageMark(params)
            Either.Right(response.data)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
