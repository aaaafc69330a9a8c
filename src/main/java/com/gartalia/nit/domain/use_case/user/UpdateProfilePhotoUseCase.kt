/*
 * Uploads a new profile photo for the user held in the local repository, then reloads that user's
 * data from the remote source and saves it locally. The upload response chooses the path: on
 * success the data is fetched and cached, otherwise its message is logged. Every failure ends as
 * ServerError.
 */
package com.gartalia.nit.domain.use_case.user

import android.content.Context
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase
import timber.log.Timber

class UpdateProfilePhotoUseCase(
    private val context: Context,
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository
) : UseCase<Unit, FileInfo>() {
    override suspend fun run(params: FileInfo): Either<Failure, Unit> {
        // This is read before the try block, so anything thrown here is not caught by the handlers
        // below.
        val currentUserId = userInfoRepository.getUserModel().id
        return try {
            val updateUserPhotoResponse =
                usersInfoRemoteDataSource.updateUserPhoto(params, currentUserId)
            if (updateUserPhotoResponse.isSuccessful) {
                val userInfoResponse =
                    usersInfoRemoteDataSource.loadUserData(currentUserId)
                // The inner try covers only the conversion and the save; if loadUserData throws,
                // the outer catch handles it instead.
                try {
                    userInfoRepository.saveUserModel(UserModel.fromResponse(userInfoResponse))
                    Either.Right(Unit)
                } catch (e: Exception){
                    Either.Left(Failure.ServerError)
                }
            } else {
                Timber.d(updateUserPhotoResponse.message())
                Either.Left(Failure.ServerError)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
