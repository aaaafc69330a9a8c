/*
 * Creates a journal column through the remote data source's createNewJournalDay call and hands
 * back the raw Retrofit Response.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import retrofit2.Response

class CreateJournalColumnUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Response<IdResponse>, CreateJournalColumnRequest>() {
    override suspend fun run(params: CreateJournalColumnRequest): Either<Failure, Response<IdResponse>> {
        return try {
            // The Response is returned unchanged, so the caller handles the HTTP status and body.
            // Only thrown exceptions become ServerError.
            val response = schoolInfoRemoteDataSource.createNewJournalDay(params)
            Either.Right(response)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
