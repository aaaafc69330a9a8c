/*
 * Builds a ChangeMarkRequest by pairing fields of the existing mark with the edited values, then
 * sends it through the remote data source and returns Right(Unit) when the call completes. Any
 * exception from building or sending the request maps to Failure.ServerError, so callers cannot
 * tell network errors from other errors.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ChangeMarkRequest

class CreateEditMarkRequestUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
): UseCase<Unit, CreateEditMarkRequestUseCaseParams>() {

    override suspend fun run(params: CreateEditMarkRequestUseCaseParams): Either<Failure, Unit> {
        return try {
            // The constructor arguments are positional, so their order must match
            // ChangeMarkRequest's parameter list. Identity fields come from oldMark, and each
            // changed value is given as the new value followed by the old one. The custom mark
            // fields are null when newMark has no customMarkOption.
            val request = ChangeMarkRequest(
                params.oldMark.id,
                params.oldMark.classId,
                params.oldMark.className,
                params.oldMark.groupId,
                params.oldMark.userId,
                params.oldMark.subject,
                params.oldMark.day,
                params.newMark.mark,
                params.oldMark.mark,
                params.newMark.customMarkOption?.customMarkType,
                params.oldMark.customMark,
                params.newMark.customMarkOption?.isVerbalMark,
                params.oldMark.isVerbalAssessment,
                params.newMark.customMarkOption?.leveledMark,
                params.oldMark.leveledAssessmentType,
                params.newMark.absenceType,
                params.oldMark.absence,
                params.newMark.reasonOfChange,
                params.oldMark.dayId,
                params.oldMark.scheduleId,
                params.oldMark.description,
                params.newMark.isDeleting
            )
            schoolInfoRemoteDataSource.createEditMarkRequest(request)
            Either.Right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
