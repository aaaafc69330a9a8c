/*
 * Wraps the remote briefing-confirmation call as a use case: the call's result becomes
 * Either.Right, and any exception it throws becomes Either.Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class PutInstructionBriefingConfirmationUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Any, String?>() {

    override suspend fun run(params: String?): Either<Failure, Any> {
        return try {
            // A null params throws a NullPointerException here, and the catch below turns it into
            // Failure.ServerError like any remote error.
            Either.Right(schoolInfoRemoteDataSource.putInstructionBriefingConfirmation(params!!))
        } catch (ex: Exception) {
            ex.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
