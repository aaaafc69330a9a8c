/*
 * Loads the available regions from the remote data source and returns the whole
 * GeneralListResponse of strings unchanged; it takes Unit because it needs no input.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse

class LoadAvailableRegionsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) : UseCase<GeneralListResponse<String>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, GeneralListResponse<String>> {
        return try {
            Either.Right(schoolInfoRemoteDataSource.loadAvailableRegions())
        } catch (t: Exception) {
            // The stack trace is printed before the error is reduced to ServerError.
            t.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
