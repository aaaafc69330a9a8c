/*
 * Sends an edited thematic journal column to the remote data source, using the create-column
 * request type as its params, and reports whether the server accepted it.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest

class EditThematicColumnUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<Unit, CreateThematicJournalColumnRequest>() {
    override suspend fun run(params: CreateThematicJournalColumnRequest): Either<Failure, Unit> {
        return try {
            val response = schoolInfoRemoteDataSource.editThematicColumn(params)
            // Success depends on the response's isSuccessful flag. A failed response and a thrown
            // Exception both give ServerError, so callers see the same result for either.
            return if (response.isSuccessful) {
                Either.Right(Unit)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (t: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
