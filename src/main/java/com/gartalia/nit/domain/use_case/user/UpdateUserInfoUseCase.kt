/*
 * Merges request data into a copy of the target user and sends that copy to the remote source,
 * returning Unit or ServerError. The local repository supplies the base address, work place and
 * id, and it is rewritten only on success when the target is the stored user.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class UpdateUserInfoUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository,
) : UseCase<Unit, UpdateUserInfoUseCaseParams>() {
    override suspend fun run(params: UpdateUserInfoUseCaseParams): Either<Failure, Unit> {
        return try {
            // fullName joins the last, first and middle names with spaces, so A, B and C give "A B
            // C". sex must be non-null and a valid Gender ordinal, otherwise the throw lands in
            // the catch. All listed address and workPlace fields are replaced, so a null section
            // clears them. Missing subjects become an empty list.
            val userNewInfo = params.targetUser.copy(
                fullName = "${params.data.lastName} ${params.data.firstName} ${params.data.middleName}",
                phoneNumber = params.data.phoneNumber,
                sex = Gender.values()[params.data.sex!!],
                firstName = params.data.firstName,
                middleName = params.data.middleName,
                lastName = params.data.lastName,
                birthDay = params.data.birthDay.toString(),
                address =
                userInfoRepository.getUserModel().address.copy(
                    building = params.data.address?.building,
                    city = params.data.address?.city,
                    region = params.data.address?.region,
                    street = params.data.address?.street
                ),
                workPlace =
                userInfoRepository.getUserModel().workPlace.copy(
                    address = params.data.workPlace?.address,
                    institutionName = params.data.workPlace?.institutionName,
                    phone = params.data.workPlace?.phone,
                    position = params.data.workPlace?.position
                ),
                shortSchoolInfos = params.data.subjects?.let { ArrayList(it) } ?: ArrayList()
            )
            val updateUserResponse =
                usersInfoRemoteDataSource.updateUserData(
                    params.targetUser.id,
                    userNewInfo
                )

            return if (updateUserResponse.isSuccessful) {
                // Editing some other user leaves the cached model untouched.
                if (userInfoRepository.getUserModel().id == params.targetUser.id)
                    userInfoRepository.saveUserModel(userNewInfo)
                Either.Right(Unit)
            } else Either.Left(Failure.ServerError)

        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
