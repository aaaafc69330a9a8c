package com.gartalia.nit.common

/**
 * The reasons a use case can fail.
 */
sealed class Failure {
    object ServerError : Failure()
    object InternalError : Failure()
    object EmailIsAlreadyTaken : Failure()
    object InvalidLogin : Failure()

    /**
     * A 422 answer; message is the server's error text.
     */
    data class ValidationServerError(val message: String) : Failure()
}
