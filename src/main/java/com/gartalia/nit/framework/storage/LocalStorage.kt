/*
 * Declares the contract for locally kept session state: auth data, the push token, the user id,
 * the last permissions, the selected school id and flags for logout and biometrics. Several
 * methods declare InterruptedException, so Java callers must catch it.
 */
package com.gartalia.nit.framework.storage

import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.model.permissions.PermissionsModel

interface LocalStorage {

    @Throws(InterruptedException::class)
    fun getCurrentPushToken(): String?

    fun getLastSavedPermissions(): PermissionsModel?

    fun getAuthData(): AuthDataModel?
    fun setAuthData(data: AuthDataModel?)

    fun isLogoutFirstTime(): Boolean
    fun setLogoutFirstTime(isEnabled: Boolean)

    /**
     * The return type is a non-null Int, so an implementation needs a default value for when no
     * school has been selected.
     */
    fun getCurrentSelectedSchoolId(): Int
    fun setCurrentSelectedSchoolId(id: Int)

    @Throws(InterruptedException::class)
    fun savePushToken(token: String)
    @Throws(InterruptedException::class)
    fun saveUserId(userId: String)
    fun getUserId(): String?

    @Throws(InterruptedException::class)
    fun saveLastPermissionModel(permissions: PermissionsModel)

    fun clear()

    fun isBiometricsEnabled(): Boolean
    fun setBiometricsEnabled(isEnabled: Boolean)

}
