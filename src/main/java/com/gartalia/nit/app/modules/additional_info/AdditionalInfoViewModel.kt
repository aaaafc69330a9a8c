/*
 * Lets the screen sign the user out by passing logOut straight to the injected AuthController.
 */
package com.gartalia.nit.app.modules.additional_info

import androidx.lifecycle.ViewModel

import com.gartalia.nit.domain.contoller.AuthController

class AdditionalInfoViewModel(private val authController: AuthController) : ViewModel() {

    fun logOut(){
        authController.logOut()
    }
}
