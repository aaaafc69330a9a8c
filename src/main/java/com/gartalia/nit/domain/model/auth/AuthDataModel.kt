/*
 * Holds the access token, refresh token and scope, copied unchanged from a login response by
 * fromResponse.
 */
package com.gartalia.nit.domain.model.auth

import com.gartalia.nit.framework.network.dto.response.LoginResponse

data class AuthDataModel(val accessToken: String, val refreshToken: String, val scope: String) {
    companion object {
        fun fromResponse(response: LoginResponse): AuthDataModel {
            return AuthDataModel(response.accessToken, response.refreshToken, response.scope)
        }
    }
}
