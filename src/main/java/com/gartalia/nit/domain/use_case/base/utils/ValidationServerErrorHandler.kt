/*
 * Turns a Retrofit response into a Failure. A 422 reply's error body is parsed into a validation
 * message, and every other status becomes ServerError.
 */
package com.gartalia.nit.domain.use_case.base.utils

import com.gartalia.nit.common.Failure
import com.gartalia.nit.framework.network.base.ErrorData
import retrofit2.Response
import java.io.IOException

class ValidationServerErrorHandler {

    companion object {

        @Throws(IOException::class)
        fun <T> handle(result: Response<T>): Failure {

            return when (result.code()) {
                // 422 Unprocessable Entity: the server reports a validation error
                422 -> {
                    // string() consumes the body and may throw IOException; a missing body falls
                    // back to ServerError.
                    val jsonString = result.errorBody()?.string() ?: return Failure.ServerError
                    val errorData = ErrorData.fromJSON(jsonString)
                    // Unparseable JSON or missing text yields an empty message rather than
                    // ServerError.
                    val error = errorData?.getErrorText() ?: ""
                    Failure.ValidationServerError(error)
                }
                else -> Failure.ServerError
            }
        }
    }
}
