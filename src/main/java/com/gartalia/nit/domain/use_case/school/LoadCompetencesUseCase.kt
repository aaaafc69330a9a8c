/*
 * Requests competences for a journal from the school remote data source, passing
 * alreadyDownloadedAmount through unchanged. It returns the raw GeneralListResponse in
 * Either.Right, or ServerError in Either.Left.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.CompetenceResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse

class LoadCompetencesUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource)
    : UseCase<GeneralListResponse<CompetenceResponse>, LoadCompetencesParams>() {

    override suspend fun run(params: LoadCompetencesParams): Either<Failure, GeneralListResponse<CompetenceResponse>> {
        return try {
            Either.Right(schoolInfoRemoteDataSource.loadCompetences(params.journalId, params.alreadyDownloadedAmount))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
