/*
 * Asks the school remote data source to generate an instruction-record report for a class,
 * schedule, teacher and description. It reports success or a server-error failure.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.GenerateInstructionReportData

class GenerateInstructionRecordReportUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
) : UseCase<Any, GenerateInstructionRecordReportUseCaseParams>() {

    /**
     * The declared result type is Any, but success always yields Unit, and whatever
     * generateInstructionRecordReport returns is discarded.
     */
    override suspend fun run(params: GenerateInstructionRecordReportUseCaseParams): Either<Failure, Any> {
        try {
            val data = with(params) {
                GenerateInstructionReportData(
                    classId = classId,
                    description = description,
                    scheduleId = scheduleId,
                    teacherId = teacherId
                )
            }

            schoolInfoRemoteDataSource.generateInstructionRecordReport(data)
            return Either.Right(Unit)
        } catch (e: Exception) {
            // Any exception from building the data or from the call is printed and mapped to
            // ServerError.
            e.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }

}
