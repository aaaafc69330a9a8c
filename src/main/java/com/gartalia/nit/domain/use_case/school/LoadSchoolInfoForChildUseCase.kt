/*
 * Loads school details for a child given by id. It first looks up that child's school through
 * PermissionsController, then queries the remote source with the child id and that school id, and
 * maps the response to SchoolInfoModel.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.storage.LocalStorage

class LoadSchoolInfoForChildUseCase(
        private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
        private val permissionsController: PermissionsController,
        private val localStorage: LocalStorage
) : UseCase<SchoolInfoModel, String>() {
    override suspend fun run(params: String): Either<Failure, SchoolInfoModel> = try {

        // A child with no known school yields ServerError rather than InternalError, so callers
        // see it the same way as a failed request.
        val schoolId = permissionsController.getSchoolIdByChildId(params)
            ?: return Either.Left(Failure.ServerError)

        val result = SchoolInfoModel.fromResponse(
            schoolInfoRemoteDataSource.loadSchoolInfo(params, schoolId)
        )

        Either.Right(result)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Either.Left(Failure.ServerError)
    }
}
