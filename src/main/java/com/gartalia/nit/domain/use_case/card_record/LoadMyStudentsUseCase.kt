/*
 * Loads the list of students from the remote data source for a String parameter, returning the
 * list response on success and ServerError when the call throws.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.card_record.CardRecordRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import com.gartalia.nit.framework.network.dto.response.StudentResponse

class LoadMyStudentsUseCase(
    private val cardRecordRemoteDataSource: CardRecordRemoteDataSource
) : UseCase<GeneralListResponse<StudentResponse>, String>() {

    override suspend fun run(params: String): Either<Failure, GeneralListResponse<StudentResponse>> {
        return try {
            // The parameter is forwarded unchanged with no check here, so an empty string reaches
            // the data source as it is.
            Either.Right(cardRecordRemoteDataSource.getListOfStudents(params))
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }

}
