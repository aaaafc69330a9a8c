/*
 * Uploads a new photo file for a kid through the child data source and returns the photo URL from
 * the response body. Unsuccessful statuses and thrown exceptions both become Failure.ServerError.
 */
package com.gartalia.nit.domain.use_case.child

import android.content.Context
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ChangeKidPhotoRequest

class UpdateKidPhotoUseCase(
    private val context: Context,
    private val childRemoteDataSource: ChildRemoteDataSource
) : UseCase<String, ChangeKidPhotoRequest>() {

    override suspend fun run(params: ChangeKidPhotoRequest): Either<Failure, String> {
        return try {
            val response = childRemoteDataSource.changeKidPhoto(
                params.file,
                params.kidId
            )

            if (response.isSuccessful) {
                // A successful response with a null body or a null url still counts as success and
                // yields an empty string, so callers must treat that as no URL.
                Either.Right(
                    response.body()?.url
                        ?: ""
                )
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
