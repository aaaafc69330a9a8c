/*
 * Fetches the cities for the given string from the school remote data source and hands back the
 * raw GeneralListResponse, unconverted, in Either.Right.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse

class LoadCitiesUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource)
    : UseCase<GeneralListResponse<String>, String>() {
    override suspend fun run(params: String): Either<Failure, GeneralListResponse<String>> {
        return try {
            val citiesResponse = schoolInfoRemoteDataSource.loadCities(params)
            Either.Right(citiesResponse)
        } catch (e: Exception) {
            // Any exception, whatever its cause, is printed and then reported as the single
            // ServerError failure.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
