/*
 * Fetches the school list for the request's city and region from the remote data source and
 * returns the response as is, wrapped in Either without mapping to a domain model.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.LoadSchoolsRequest
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.SchoolResponse

class LoadSchoolsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<GeneralListResponse<SchoolResponse>, LoadSchoolsRequest>() {

    override suspend fun run(params: LoadSchoolsRequest): Either<Failure, GeneralListResponse<SchoolResponse>> {
        // Any Exception thrown by the fetch is printed and reported as Failure.ServerError, so the
        // caller never receives the exception itself.
        return try {
            val result = schoolInfoRemoteDataSource.loadSchools(params.city, params.region)

            Either.Right(result)
        } catch (exception: Exception) {
            exception.printStackTrace()

            Either.Left(Failure.ServerError)
        }
    }
}
