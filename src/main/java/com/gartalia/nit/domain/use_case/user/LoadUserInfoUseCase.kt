/*
 * Loads the profile of the user whose id is kept in local storage: fetches it remotely, maps it to
 * a UserModel, saves it through the repository, then returns it as Right.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.storage.LocalStorage

import timber.log.Timber

class LoadUserInfoUseCase constructor(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource,
    private val localStorage: LocalStorage,
    private val userInfoRepository: UserInfoRepository
) : UseCase<UserModel, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, UserModel> {
        Timber.d("LoadUserInfoUseCase")

        // Without a stored id there is nothing to fetch, so it returns InternalError before any
        // network call.
        val userId =
            localStorage.getUserId() ?: return Either.Left(Failure.InternalError)

        Timber.d("has UserId")
        try {
            val data =
                UserModel.fromResponse(usersInfoRemoteDataSource.loadUserData(userId))
            // The save sits inside the try, so a failing save also ends in ServerError.
            userInfoRepository.saveUserModel(data)

            return Either.Right(data)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d(e.message)
        }
        return Either.Left(Failure.ServerError)
    }
}
