/*
 * Deletes the current user's photo on the server, then refreshes the stored user model. The id
 * comes from the repository's saved model. After a successful delete, the profile is reloaded,
 * mapped with UserModel.fromResponse and saved back, so the repository holds the profile as the
 * server returns it after the delete.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteUserPhotoUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository
) : UseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // This read happens before the try, so an exception here reaches the caller instead of
        // becoming a Failure.
        val id = userInfoRepository.getUserModel().id
        // Deleting, reloading, mapping and saving are guarded here.
        return try {
            val response = usersInfoRemoteDataSource.deleteUserPhoto(id)
            if (response.isSuccessful) {
                val updateProfileResponse = usersInfoRemoteDataSource.loadUserData(id)
                userInfoRepository.saveUserModel(UserModel.fromResponse(updateProfileResponse))
                Either.Right(Unit)
            } else {
                Either.Left(Failure.ServerError)
            }
        } catch (ex: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}
