/*
 * Loads study materials through the remote data source with two string parameters and returns only
 * the response's data list in Right.
 */
package com.gartalia.nit.domain.use_case.study_materials

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.StudyMaterial

class LoadStudyMaterialsUseCase(private val studyMaterialsRemoteDataSource: StudyMaterialsRemoteDataSource) :
    UseCase<ArrayList<StudyMaterial>, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, ArrayList<StudyMaterial>> {
        return try {
            Either.Right(studyMaterialsRemoteDataSource.getStudyMaterials(params.first, params.second).data)
        } catch (e: Exception) {
            // The stack trace is printed before the failure is collapsed to ServerError, because
            // the Left carries no cause.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
