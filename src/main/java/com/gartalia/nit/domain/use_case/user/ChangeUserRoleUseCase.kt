/*
 * Changes a user's role at the school currently selected in PermissionsController, combining that
 * school id, a user id read from local storage and the request body into one remote call, with
 * failures reported as ServerError.
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.ChangeUserRoleRequest
import com.gartalia.nit.framework.storage.LocalStorage

class ChangeUserRoleUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource,
    private val permissionsController: PermissionsController,
    private val localStorage: LocalStorage
) : UseCase<Any, ChangeUserRoleRequest>() {

    override suspend fun run(params: ChangeUserRoleRequest): Either<Failure, Any> {
        return try {
            // If no user id is stored, the method returns Left(ServerError) before any network
            // call is made.
            val userId = localStorage.getUserId() ?: return Either.Left(Failure.ServerError)

            usersInfoRemoteDataSource.changeUserRole(
                schoolId = permissionsController.getSelectedSchoolId(),
                userId = userId,
                data = params
            )

            // The declared result type is Any, but success is signalled with Unit.
            Either.Right(Unit)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}
