/*
 * Loads school details for the user currently targeted in HeaderController, in the school
 * currently selected in PermissionsController, and maps the response to SchoolInfoModel. It takes
 * no input, so both ids must already be set on those shared controllers before this runs.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadSchoolInfoUseCase(
        private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
        private val permissionsController: PermissionsController,
        private val headerController: HeaderController
) : UseCase<SchoolInfoModel, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, SchoolInfoModel> = try {
        // An empty target id stops the call with InternalError before any request is made.
        val targetUserId = headerController.targetUserId.takeIf { it.isNotEmpty() }
            ?: return Either.Left(Failure.InternalError)

        val result = SchoolInfoModel.fromResponse(
            schoolInfoRemoteDataSource.loadSchoolInfo(
                    targetUserId,
                    permissionsController.getSelectedSchoolId()
            )
        )

        Either.Right(result)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
