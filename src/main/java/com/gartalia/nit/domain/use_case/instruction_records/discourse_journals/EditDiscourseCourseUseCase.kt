/*
 * Renames a discourse journal remotely from EditDiscourseCourseUseCaseParams, and returns
 * Right(Unit) on success or Left(ServerError) when the call throws.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.base.UseCase

class EditDiscourseCourseUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository,
    private val permissionsController: PermissionsController,
): UseCase<Unit, EditDiscourseCourseUseCaseParams>() {

    override suspend fun run(params: EditDiscourseCourseUseCaseParams): Either<Failure, Unit> {
        return try {
            // Arguments are passed by position as record id, class id, new name. That differs from
            // the order the params class declares them in, so reordering either side needs care.
            schoolInfoRemoteDataSource.editDiscourseJournal(
                params.recordID,
                params.classId,
                params.newName
            )
            Either.Right(Unit)
        }catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}
