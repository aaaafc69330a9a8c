/*
 * Builds a Retrofit client of type T on an OkHttp client whose two interceptors attach auth
 * headers and recover from expired tokens. Every request first passes the header interceptor,
 * which reads the current token and the target user and school from HeaderController. The result
 * then reaches the refresh interceptor. On a 401, that interceptor refreshes the token
 * synchronously through a separate client, stores the new token in HeaderController and replays
 * the request once. Subclasses call endpoints through apiClient, and omitNextAuth must be called
 * just before the request that should go out without Authorization.
 */
package com.gartalia.nit.framework.network.base

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.api.AuthAPI

import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

abstract class BaseApiConnector<T>(
    client: Class<T>,
    private val headerController: HeaderController,
) {

    /**
     * GET requests whose URL contains one of these paths skip the school and user id headers;
     * other methods to the same path still get them.
     */
    private val requestsThatDoesNotNeedAutoAddedHeaders = listOf(Pair(GET_URL_METHOD, "/school-info"))

    /**
     * One-shot switch: omitNextAuth clears it, and the next addHeaders call consumes it and sets
     * it back to true.
     */
    private var setAuthHeader = AtomicBoolean(true)

    protected val apiClient: T = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                    OkHttpClient.Builder()
                            .addInterceptor { chain ->
                                val request = if (headerController.isAuthenticated()) {
                                    Timber.d("User is authenticated. Adding headers")
                                    // The !! throws if authData is null even though
                                    // isAuthenticated returned true.
                                    val authData = headerController.authData!!
                                    chain.request().addHeaders(
                                            authData.accessToken,
                                            headerController.targetUserId,
                                            headerController.targetSchoolId
                                    )
                                } else {
                                    // Unauthenticated requests get no added headers at all, not
                                    // even the platform and version ones, and they do not consume
                                    // the omitNextAuth switch.
                                    Timber.d("User is not authenticated. Skipping adding headers")
                                    chain.request()
                                }
                                chain.proceed(request)
                            }
                            .addInterceptor(Interceptor { chain ->
                                val request = chain.request()
                                val response = chain.proceed(request)
                                // Only one refresh and retry happens per request, and the replayed
                                // response is returned as is, even if it is another 401.
                                if (response.code == 401) {
                                    Timber.d("Response 401. Initializing refresh process")
                                    val token = try {
                                        refreshToken()
                                    } catch (e: Exception) {
                                        // The 401 response is closed before rethrowing so that its
                                        // connection is released.
                                        response.close()
                                        throw e
                                    }
                                    if (token != null) {
                                        Timber.d("Refresh done. Proceeding with request")
                                        response.close()
                                        // The retry proceeds only through interceptors after this
                                        // one, so headers are rebuilt here with the new token.
                                        // header() overwrites the stale Authorization that the
                                        // first interceptor set.
                                        return@Interceptor chain.proceed(
                                                request.addHeaders(
                                                        token,
                                                        headerController.targetUserId,
                                                        headerController.targetSchoolId
                                                )

                                        )
                                    } else {
                                        // Nothing more is done here; the original 401 response
                                        // falls through and is returned to the caller.
                                        Timber.d("Refresh failed. Logging user out")
                                    }
                                }
                                Timber.d("Intercepring done")
                                response
                            })
                            .build()
            )
            .baseUrl(Hosts.url("https://api.sample-edu.example/api/v1/"))
            .build()
            .create(client)

    /**
     * Affects only the next request that gets headers. The flag is shared by all calls on this
     * connector, so whichever authenticated request runs next consumes it.
     */
    fun omitNextAuth() {
        setAuthHeader.set(false)
    }

    /**
     * header() replaces any existing value, so a retried request keeps one of each header.
     */
    private fun Request.addHeaders(
        token: String,
        userId: String?,
        schoolId: Int?,
    ): Request {
        val builder = newBuilder()
        if (setAuthHeader.get()) {
            builder.header(AUTHORIZATION_HEADER, "$AUTHORIZATION_PREFIX $token")
        } else {
            setAuthHeader.set(true)
        }
        // A null userId or schoolId is sent as the text "null", because that is what toString()
        // returns for null.
        if (shouldAddHeader(url.toString(), method)) {
            builder.header(SCHOOL_ID_HEADER, schoolId.toString())
            builder.header(USER_ID_HEADER, userId.toString())
        }
        builder.header(
                CLIENT_PLATFORM_HEADER,
                CLIENT_PLATFORM_NAME
        )
        builder.header(
                CLIENT_VERSION_HEADER,
                "1.0.49 (564)-prod"
        )
        return builder.build()
    }

    /**
     * For example, a GET to .../school-info?id=1 contains /school-info and the method matches, so
     * the result is false; a PUT to the same URL returns true.
     */
    private fun shouldAddHeader(apiRequest: String, apiMethod: String): Boolean {
        requestsThatDoesNotNeedAutoAddedHeaders.forEach {
            if (apiRequest.contains(it.second) && it.first == apiMethod) {
                return false
            }
        }
        return true
    }

    private fun refreshToken(): String? {
        headerController.authData?.run {
            // Uses a separate client with only a logging interceptor, so the refresh call never
            // passes through the 401 interceptor and cannot recurse into another refresh.
            val refreshClient = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(
                            OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor()).build()
                    )
                    .baseUrl(Hosts.url("https://api.sample-edu.example/api/v1/"))
                    .build()
                    .create(AuthAPI::class.java)
                    .apply {
                        Timber.d("refreshing: scope: $scope")
                    }
            val call = refreshClient.refreshToken(refreshToken, scope)
            // execute() blocks the interceptor's thread until the refresh completes, so the
            // original request waits for the new token.
            val response = call.execute()
            return if (response.isSuccessful) {
                Timber.d("refresh Successful")
                // Storing the new auth data lets later requests pick up the fresh token in the
                // first interceptor.
                AuthDataModel.fromResponse(response.body()!!).apply {
                    headerController.setAuthData(this)
                }.accessToken
            } else {
                Timber.d("refresh failed, response code: ${response.code()}, error body: ${response.errorBody()?.string()} ")
                null
            }
        }
        // Reached only when authData is null, because every path inside run returns.
        Timber.d("authData == null. cant refresh")
        return null
    }

    companion object {
        private const val AUTHORIZATION_PREFIX = "Bearer"
        private const val AUTHORIZATION_HEADER = "Authorization"

        private const val SCHOOL_ID_HEADER = "x-nit-requested-school-id"
        private const val USER_ID_HEADER = "x-nit-requested-user-id"
        private const val CLIENT_PLATFORM_HEADER = "X-NIT-CLIENT"
        private const val CLIENT_VERSION_HEADER = "X-NIT-CLIENT-VERSION"
        private const val CLIENT_PLATFORM_NAME = "Android"

        private const val GET_URL_METHOD = "GET"
        private const val PUT_URL_METHOD = "PUT"
    }
}
