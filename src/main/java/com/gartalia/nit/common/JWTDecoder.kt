/*
 * Returns a JWT's "sub" claim as the user id, empty if absent.
 */
package com.gartalia.nit.common

import com.auth0.android.jwt.JWT

object JWTDecoder {

    fun getUserIDFromToken(token: String): String {
        val jwt = JWT(token)
        return jwt.getClaim("sub").asString() ?: ""

    }

}
