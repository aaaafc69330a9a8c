/*
 * Fetches custom column days using the columnId, from and to fields of a LoadCustomColumnsRequest.
 * It returns only the response's list of JournalDay items, wrapped in an Either.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.LoadCustomColumnsRequest
import java.util.ArrayList

class LoadCustomColumnsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource)
    : UseCase<ArrayList<JournalPageModel.JournalDay>,  LoadCustomColumnsRequest>() {
    override suspend fun run(params: LoadCustomColumnsRequest): Either<Failure, ArrayList<JournalPageModel.JournalDay>> {
        return try {
            // Only the data field is kept, and the rest of the response wrapper is dropped before
            // returning.
            val response = schoolInfoRemoteDataSource.loadCustomColumns(params.columnId, params.from, params.to).data
            Either.Right(response)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
