/*
 * Holds the login and password that LoginUseCase passes to the auth remote data source.
 */
package com.gartalia.nit.domain.use_case

data class LoginUseCaseParams(
    val login: String,
    val password: String
)
