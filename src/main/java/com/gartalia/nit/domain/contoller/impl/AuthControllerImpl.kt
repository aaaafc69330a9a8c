/*
 * Implements AuthController on top of LocalStorage, which holds the auth data and every flag, so
 * this class keeps only an in-memory list of logout callbacks. Storing auth data first extracts
 * the user id from the access token and saves it. Logging out clears storage, sets the auth data
 * to null, runs each registered callback, and then empties the list.
 */
package com.gartalia.nit.domain.contoller.impl

import com.gartalia.nit.BuildConfig
import com.gartalia.nit.common.JWTDecoder
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.framework.storage.LocalStorage
import timber.log.Timber

class AuthControllerImpl(private val localStorage: LocalStorage):AuthController {

    override fun isUserAuthenticated(): Boolean {
        return localStorage.getAuthData()!=null
    }

    @Throws(InterruptedException::class)
    override fun setAuthData(authData : AuthDataModel) {
        // The id is decoded and saved before the auth data, so if decoding throws, nothing is
        // stored.
        val id = JWTDecoder.getUserIDFromToken(authData.accessToken)
        localStorage.saveUserId(id)
        localStorage.setAuthData(authData)
    }

    override val authData: AuthDataModel?
        get() = localStorage.getAuthData()

    override fun isUserUsingBiometrics(): Boolean {
        // Biometrics count only when the user has enabled them and the build flag also allows
        // them.
        return localStorage.isBiometricsEnabled() && BuildConfig.CONSIDER_BIOMETRICS
    }

    override fun isUserLoggedOutFirstTime(): Boolean {
        return localStorage.isLogoutFirstTime()
    }

    override fun setLoggedOutFirstTime(isLoggedOut: Boolean) {
        localStorage.setLogoutFirstTime(isLoggedOut)
    }

    override fun setBiometricsUsage(isUsed: Boolean) {
        localStorage.setBiometricsEnabled(isUsed)
    }

    override fun logOut() {
        Timber.d("AuthControllerImpl logOut")
        localStorage.clear()
        localStorage.setAuthData(null)
        for (observer in logOutObservers){
            Timber.d("invoke callback")
            observer.invoke()
        }
        // The list is emptied after the callbacks run, so anything that should react to a later
        // logout must register again.
        logOutObservers.clear()
    }




    private val logOutObservers = arrayListOf<()->Unit>()
    override fun addOnLogOutCallBack(callback: ()->Unit) {
        logOutObservers.add(callback)
    }

}
