/*
 * Creates an instruction record remotely by copying the params into a
 * CreateInstructionRecordRequest and sending it through the school data source. It reports Unit on
 * success or Failure.ServerError on any exception.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.CreateInstructionRecordRequest

class CreateInstructionRecordUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, CreateInstructionRecordParams>() {

    override suspend fun run(params: CreateInstructionRecordParams): Either<Failure, Unit> = try {
        // requiredConfirmation is sent as requiredForStudents, and a null attachmentId passes
        // through as null.
        val createInstructionRecordRequest = CreateInstructionRecordRequest(
            scheduleId = params.scheduleId,
            classId = params.classId,
            attachmentId = params.attachmentId,
            requiredForStudents = params.requiredConfirmation,
        )

        schoolInfoRemoteDataSource.createInstructionRecord(createInstructionRecordRequest)
        // Success is reported only after createInstructionRecord returns without throwing; nothing
        // from the server is kept.
        Either.Right(Unit)
    } catch (e: Exception) {
        e.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
