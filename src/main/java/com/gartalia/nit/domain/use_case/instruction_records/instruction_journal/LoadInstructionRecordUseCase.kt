/*
 * Loads the instruction journal for a schedule and class. It then fills each user check with name
 * parts and a transfer date taken from a second users request keyed by the journal id. A null
 * journal response yields success with null, and any exception becomes ServerError.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.discouse_journal.InstructionRecordModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadInstructionRecordUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
) : UseCase<InstructionRecordModel?, LoadInstructionRecordParams>() {

    override suspend fun run(params: LoadInstructionRecordParams): Either<Failure, InstructionRecordModel?> {
        try {
            val response =
                schoolInfoRemoteDataSource.loadInstructionJournal(params.scheduleId, params.classId)
            // No journal yet: succeed with an empty result
            val model = response?.run { InstructionRecordModel.fromResponse(this) }
                ?: return Either.Right(null)
            // This request needs model.id, so it can only run after the journal has been mapped
            // above.
            val users =
                schoolInfoRemoteDataSource.loadInstructionRecordsUsers(instructionModelId = model.id).data
            model.userChecks.forEach { check ->
                val user = users.find { it.userId == check.userId }
                check.userFullName = user?.fullName ?: ""
                check.name = user?.firstName ?: ""
                check.middleName = user?.middleName ?: ""
                check.secondNane = user?.lastName ?: ""
                check.transferDate = user?.transferDate
            }
            // A check with no matching user gets an empty full name and is dropped, and so is a
            // match whose fullName is blank. For example, three checks with two matched users
            // leave two checks.
            model.userChecks = model.userChecks.filter { it.userFullName.isNotBlank() }
            return Either.Right(model)
        } catch (e: Exception) {
            return Either.Left(Failure.ServerError)
        }
    }
}
