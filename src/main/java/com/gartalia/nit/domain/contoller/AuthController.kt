/*
 * Declares the authentication contract: reading and storing auth data, biometrics and first-logout
 * flags, logging out, and registering callbacks to run on logout.
 */
package com.gartalia.nit.domain.contoller

import com.gartalia.nit.domain.model.auth.AuthDataModel

interface AuthController {
    val authData: AuthDataModel?
    fun isUserAuthenticated():Boolean
    @Throws(InterruptedException::class)
    fun setAuthData(authData:AuthDataModel)
    fun isUserUsingBiometrics():Boolean
    fun isUserLoggedOutFirstTime():Boolean
    fun setLoggedOutFirstTime(isLoggedOut:Boolean)
    fun setBiometricsUsage(isUsed:Boolean)
    fun logOut()
    fun addOnLogOutCallBack(callback:()->Unit)
}
