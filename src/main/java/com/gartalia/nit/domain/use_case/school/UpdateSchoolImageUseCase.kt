/*
 * Uploads a new school image through the remote data source, then reloads the full school info and
 * maps it into a SchoolFullInfoModel. The reload runs only after the upload succeeds, so the
 * returned model reflects the state after the upload.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.SchoolFullInfoModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.base.UseCase

import timber.log.Timber

class UpdateSchoolImageUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<SchoolFullInfoModel, FileInfo>() {

    override suspend fun run(params: FileInfo): Either<Failure, SchoolFullInfoModel> {
        return try {
            val result = schoolInfoRemoteDataSource.updateSchoolImage(params)

            // A failed upload returns early and skips the reload; only its message is logged, at
            // debug level.
            if (!result.isSuccessful) {
                Timber.d(result.message())
                return Either.Left(Failure.ServerError)
            }

            // If this reload throws after a successful upload, the result is still ServerError.
            val info = schoolInfoRemoteDataSource.loadFullSchoolInfo()
            Either.Right(SchoolFullInfoModel.fromResponse(info))
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
