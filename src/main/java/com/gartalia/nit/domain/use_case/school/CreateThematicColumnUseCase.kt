/*
 * Sends a CreateThematicJournalColumnRequest to the remote school data source and returns the
 * resulting IdResponse as Right; any exception thrown on the way becomes a Left ServerError.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.toLeft
import com.gartalia.nit.common.toRight
import com.gartalia.nit.common.IdResponse
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateThematicJournalColumnRequest

class CreateThematicColumnUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) :
    UseCase<IdResponse, CreateThematicJournalColumnRequest>() {
    override suspend fun run(params: CreateThematicJournalColumnRequest): Either<Failure, IdResponse> {
        return try {
            // The IdResponse from the data source is wrapped as is, with no check of its contents.
            schoolInfoRemoteDataSource.createThematicColumn(params).toRight()
        } catch (e: Exception) {
            // Every exception ends up as the same ServerError, so a caller cannot tell a network
            // failure from a rejected request.
            Failure.ServerError.toLeft()
        }
    }

}
