/*
 * Asks the remote school data source whether the instruction record named by the string parameter
 * needs confirmation. The InstructionRecordInfo reply is returned unchanged inside Either.Right.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.InstructionRecordInfo

class CheckIfInstructionRecordNeedsConfirmationUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<InstructionRecordInfo, String>() {

    override suspend fun run(params: String): Either<Failure, InstructionRecordInfo> = try {
        val checkResult = schoolInfoRemoteDataSource.checkIfInstructionBriefingNeedsConfirmation(
            params
        )
        Either.Right(checkResult)
    } catch (e: Exception) {
        // The stack trace is printed and the exception dropped, so every failure looks like
        // Failure.ServerError.
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
