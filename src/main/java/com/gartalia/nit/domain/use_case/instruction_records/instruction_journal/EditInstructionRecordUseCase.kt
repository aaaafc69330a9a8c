/*
 * Sends an edit of an existing instruction record to the school remote data source. It builds the
 * same request body used for creation and turns any exception into a server-error failure.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateInstructionRecordRequest

class EditInstructionRecordUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
) : UseCase<Unit, EditInstructionRecordUseCaseParams>() {

    override suspend fun run(params: EditInstructionRecordUseCaseParams): Either<Failure, Unit> {
        try {
            val request = with(params) {
                // requiredConfirmation is sent as requiredForStudents. recordId is not part of the
                // body and goes to the call below as a separate argument.
                CreateInstructionRecordRequest(
                    attachmentId = attachmentId,
                    classId = classId,
                    requiredForStudents = requiredConfirmation,
                    scheduleId = scheduleId
                )
            }
            schoolInfoRemoteDataSource.editInstructionRecord(params.recordId, request)
            return Either.Right(Unit)
        } catch (e: Exception) {
            // Every exception, from the network or from building the request, is printed and then
            // reported as the same ServerError.
            e.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}
