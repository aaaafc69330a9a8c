/*
 * Fetches details for one study material through the remote data source, keyed by the single
 * string parameter, and wraps the returned object in Right.
 */
package com.gartalia.nit.domain.use_case.study_materials

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.StudyMaterialDetails

class LoadStudyMaterialDetailsUseCase(private val studyMaterialsRemoteDataSource: StudyMaterialsRemoteDataSource) :
    UseCase<StudyMaterialDetails, String>() {

    override suspend fun run(params: String): Either<Failure, StudyMaterialDetails> {
        return try {
            Either.Right(studyMaterialsRemoteDataSource.getStudyMaterialDetails(params))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
