package com.gartalia.nit.framework.storage

import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.model.permissions.PermissionsModel

interface LocalStorage {

    /**
     * Reading or saving these values may block, and callers must handle InterruptedException.
     */
    @get:Throws(InterruptedException::class)
    val currentPushToken: String

    val lastSavedPermissions: PermissionsModel

    var authData: AuthDataModel

    var isLogoutFirstTime: Boolean

    var currentSelectedSchoolId: Int

    @Throws(InterruptedException::class)
    fun savePushToken(token: String)
    @Throws(InterruptedException::class)
    fun saveUserId(userId: String)
    val userId: String

    @Throws(InterruptedException::class)
    fun saveLastPermissionModel(permissions: PermissionsModel)

    fun clear()

    var isBiometricsEnabled: Boolean

}
