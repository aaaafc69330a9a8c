/*
 * Deletes an attachment through the remote data source and turns the outcome into a Unit success
 * or a ServerError failure; a non-successful response and a thrown exception yield the same Left.
 */
package com.gartalia.nit.domain.use_case.study_materials

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.study_materials.StudyMaterialsRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteAttachmentFromStudyMaterialUseCase(private val studyMaterialsRemoteDataSource: StudyMaterialsRemoteDataSource) :
    UseCase<Unit, Pair<String, String>>() {

    override suspend fun run(params: Pair<String, String>): Either<Failure, Unit> {
        return try {
            // The pair's first and second strings are passed in that order as the two positional
            // arguments.
            val response = studyMaterialsRemoteDataSource.deleteAttachment(params.first, params.second)
            if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
