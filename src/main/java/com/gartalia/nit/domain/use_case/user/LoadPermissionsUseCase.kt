/*
 * Loads the current user's permissions from the remote source, builds a PermissionsModel and
 * passes it to PermissionsController with a chosen school id before returning it. The id is the
 * stored selected school if this user holds a permission for it, otherwise the first other school
 * permitted for this user, otherwise -1. A missing stored user id gives InternalError, and any
 * thrown exception is recorded in Crashlytics and returned as ServerError.
 */
package com.gartalia.nit.domain.use_case.user

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionsModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.storage.LocalStorage
import timber.log.Timber

class LoadPermissionsUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val localStorage: LocalStorage,
    private val permissionsController: PermissionsController
) : UseCase<PermissionsModel, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, PermissionsModel> {
        try {
            Timber.d("LoadPermissionsUseCase")
            // Without a stored user id the use case returns InternalError at once, without calling
            // the remote source or the controller.
            val userId = localStorage.getUserId() ?: return Either.Left(Failure.InternalError)
            Timber.d("has userID")
            val permissions = authRemoteDataSource.loadPermissions(userId)
            val permissionModel = PermissionsModel.fromResponse(permissions)

            val permissionsList = permissionModel.schoolPermissions
            if (permissionsList.isEmpty()) {
                // With no school permissions at all, the stored selected school is never read and
                // -1 is passed as the school id.
                permissionsController.setPermissionModel(permissionModel, -1)
                Timber.d("permissions loaded")
            } else {
                val currentSelectedSchoolId = localStorage.getCurrentSelectedSchoolId()
                var containsSelectedSchool = false
                val availableSchoolIds = mutableListOf<Int>()
                permissionsList.forEach {
                    // Entries whose forUserId differs from the stored user id are skipped
                    // entirely, so they can never become the selected or suggested school.
                    if (it.forUserId == userId && it.schoolId == currentSelectedSchoolId) {
                        containsSelectedSchool = true
                        // If several entries match the selected school, setPermissionModel runs
                        // once for each of them, with the same id every time.
                        permissionsController.setPermissionModel(permissionModel, it.schoolId)
                    } else if (it.forUserId == userId) {
                        availableSchoolIds.add(it.schoolId)
                    }
                }
                // Fall back to the first school available to this user, or -1 if there is none
                if (!containsSelectedSchool) {
                    // Example: selected school 5, and this user's entries are schools 3 and 7, so
                    // the list is [3, 7] and 3 is suggested; the list keeps duplicates and the
                    // response order.
                    val suggestedId = if (availableSchoolIds.isNotEmpty()) {
                        availableSchoolIds.first()
                    } else {
                        -1
                    }
                    permissionsController.setPermissionModel(permissionModel, suggestedId)
                }
            }
            return Either.Right(permissionModel)
        } catch (exception: Exception) {
            // This also catches failures from fromResponse and from the controller, so they too
            // are reported as ServerError rather than thrown.
            Firebase.crashlytics.recordException(exception)
            return Either.Left(Failure.ServerError)
        }
    }
}
