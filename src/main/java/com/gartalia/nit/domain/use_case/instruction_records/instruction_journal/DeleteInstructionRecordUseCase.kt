/*
 * Deletes one instruction record on the remote school data source, taking its id as the string
 * parameter and mapping any exception to Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteInstructionRecordUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, String>() {

    override suspend fun run(
        params: String
    ): Either<Failure, Unit> = try {

        schoolInfoRemoteDataSource.deleteInstructionRecord(
            recordId = params
        )

        // Unit is returned only once the remote delete completes without throwing.
        Either.Right(Unit)
    } catch (e: Exception) {
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
