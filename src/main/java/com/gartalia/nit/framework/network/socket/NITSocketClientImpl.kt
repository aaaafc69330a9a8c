/*
 * Implements the socket client over a Socket.IO websocket, with a REST connector used to refresh
 * tokens. Each request is emitted as an event named after its type, with an acknowledgement
 * callback. The last acknowledgement argument is first checked for token expiry, which triggers
 * performAuth and one repeat of the request; it is then parsed into success or error on the
 * SocketResponse that was returned. performAuth refreshes the token over REST, stores it and sends
 * an authentication create request on the socket. The isConnected flag, set by the connect and
 * disconnect handlers, decides whether connect() and request() open a connection.
 */
package com.gartalia.nit.framework.network.socket

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.Hosts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.framework.network.api.AuthAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.SocketLogin
import com.gartalia.nit.framework.network.dto.response.LoginResponse

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.EngineIOException

import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

/**
 * headerController is also passed to the base connector, which supplies apiClient for the token
 * refresh; authController only supplies the access token sent to the socket.
 */
class NITSocketClientImpl(
    private val authController: AuthController,
    private val headerController: HeaderController
    ) : BaseApiConnector<AuthAPI>(AuthAPI::class.java, headerController), NITSocketClient {

    /**
     * Created once in init and reused across every disconnect and connect cycle.
     */
    private val socket: Socket
    private val gson = Gson()
    /**
     * Set by the connect event and cleared by the disconnect event or by disconnect(); atomic
     * because both socket callbacks and callers read and write it.
     */
    private val isConnected = AtomicBoolean(false)

    init {
        // Only the websocket transport is allowed, so no polling fallback is tried; IO.socket
        // builds the socket without connecting it.
        socket = IO.socket(Hosts.url("https://chat.service.example/"), IO.Options.builder().setTransports(arrayOf("websocket")).build())

        // Logs the arguments of every outgoing packet, one line per argument index.
        socket.onAnyOutgoing {
            Timber.d("NITSocketClientImpl, onAnyOutgoing")

            it.forEachIndexed {index, param ->
                Timber.d("NITSocketClientImpl, index: $index param: $param")
            }
        }

        // Registered here so that the hasListeners check in connect() does not add a second set.
        registerListeners()
    }

    private fun registerListeners() {
        socket.on("connect") {
            Timber.d("NITSocketClientImpl, socket connected")
            isConnected.set(true)
            // Runs on every connect event, reconnects included, so each new connection refreshes
            // the token and authenticates the socket; the outcome is only logged.
            performAuth(
                onSuccess = {
                    Timber.d("NITSocketClientImpl, socket authenticated")
                }, onError = {
                    Timber.d("NITSocketClientImpl, socket authentication failed")
                }
            )
        }
        socket.on("disconnect") {
            isConnected.set(false)
            Timber.d("NITSocketClientImpl, socket disconnected")
        }.on("connect_error") {
            Timber.d("NITSocketClientImpl, connection error")
            // Only EngineIOException arguments get a stack trace; other arguments are ignored.
            it?.forEach {
                if (it is EngineIOException) {
                    it.printStackTrace()
                }
            }
        }
    }


    override fun <Response : Any> request(request: SocketRequest<Response>): SocketResponse<Response> {

        // connect() only starts the connection; the emit below is sent without waiting for the
        // connect event.
        if (!isConnected.get()) {
            connect()
        }

        Timber.d("NITSocketClientImpl, request: $request")

        // Returned before any answer arrives; the acknowledgement callback fills it in later
        // through onSuccess or onError.
        val response = SocketResponse<Response>()

        emit(request) { result ->
            // An expired token triggers re-authentication and one repeat of the request
            if (result.last() is JSONObject && checkExpirationError(result.last() as JSONObject)) {
                // The repeated emit goes straight to handleEmitResult without another expiry
                // check, so a request is repeated at most once.
                performAuth(
                    onSuccess = {
                        emit(request) {
                            handleEmitResult(it, request, response)
                        }
                    }, onError = {
                        response.onError(Exception("Token expired, renuawal failed"))
                    }
                )
            } else {
                handleEmitResult(result, request, response)
            }
        }

        return response
    }

    @Suppress("UNCHECKED_CAST")
    private fun <Response : Any> handleEmitResult(
        result: Array<Any>,
        request: SocketRequest<Response>,
        response: SocketResponse<Response>
    ) {
        // An object whose code is anything other than 200 is an error, and an object with no code
        // is treated as success.
        if (result.last() is JSONObject && checkError(result.last() as JSONObject)) {
            val error = result.last() as JSONObject
            // data takes priority over message: {"name":"NotFound","code":404,"message":"x"} gives
            // "NotFound,  code: 404, message: x", but if a data field is present the message is
            // left out.
            if (error.has("data")) {
                response.onError(
                    Exception(
                        error.getString("name") + ",  code: " + error.getInt("code") + ", data: " + error.get("data")
                    )
                )
                return
            }
            if (error.has("message")) {
                response.onError(
                    Exception(
                        error.getString("name") + ",  code: " + error.getInt("code") + ", message: " + error.get("message")
                    )
                )
                return
            }
            response.onError(
                Exception(
                    error.getString("name") + ",  code: " + error.getInt(
                        "code"
                    )
                )
            )
            return
        } else if (result.last() is JSONObject) {
            // Gson parses the object against the type declared by the request's TypeReference.
            response.onSuccess(gson.fromJson((result.last() as JSONObject).toString(), request.responseClass.type))
        }else if (result.last() is JSONArray) {
            // An array is parsed against the same type, so that type needs to be a list or array
            // type; if the last argument is neither an object nor an array, neither callback runs.
            val type: Type = TypeToken.get(request.responseClass.type).type
            response.onSuccess(gson.fromJson((result.last() as JSONArray).toString(), type))
        }
    }

    override fun <Response> observe(
        event: SocketEvent,
        onEventReceived: (Response) -> Unit,
        responseClass: Class<Response>
    ) {
        // The log uses the enum name in lowercase, which for LAST_MESSAGE reads "last_message",
        // while the listener uses "lastMessage".
        Timber.d("Starting listening to: ${event.path} ${event.eventType.name.lowercase(Locale.ROOT)}")

        // The listener name is the path and the event name joined by a space, e.g. path "messages"
        // with CREATED gives "messages created"; removeSubscriptionFromEvent builds the same name.
        socket.on("${event.path} ${event.eventType.eventName}") {
            // Events whose last argument is not a JSONObject are dropped.
            if (it.last() is JSONObject) {
                Timber.d("${event.path} ${event.eventType.eventName} on event: ${it.last()}")
                onEventReceived(gson.fromJson((it.last() as JSONObject).toString(), responseClass))
            }
        }
    }

    /**
     * Expiry is either name TokenExpiredError together with message "jwt expired", or code 401 on
     * its own.
     */
    private fun checkExpirationError(jsonResult: JSONObject) =
        (jsonResult.has("name") && jsonResult.has("message") && jsonResult.getString("name") == "TokenExpiredError" && jsonResult.getString(
            "message"
        ) == "jwt expired") || (jsonResult.has("code") && jsonResult.getInt("code") == 401)

    /**
     * An object without a code field counts as no error.
     */
    private fun checkError(jsonResult: JSONObject) =
        jsonResult.has("code") && jsonResult.getInt("code") != 200

    /**
     * Works in two steps: refresh the token over REST, then log in on the socket. Each failure
     * path calls onError, and onError runs synchronously only when no auth data is stored.
     */
    private fun performAuth(
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Without stored auth data the error callback runs at once.
        if (headerController.authData != null) {
            // The refresh token and scope come from headerController, and a missing value is sent
            // as an empty string.
            apiClient.refreshToken(
                refreshToken = headerController.authData?.refreshToken.orEmpty(),
                scope = headerController.authData?.scope.orEmpty()
            ).enqueue(object : Callback<LoginResponse> {
                override fun onFailure(call: Call<LoginResponse>?, t: Throwable?) {
                    onError.invoke(RuntimeException("Error during login"))
                }

                override fun onResponse(
                    call: Call<LoginResponse>?,
                    response: retrofit2.Response<LoginResponse>?
                ) {
                    if (response?.code() == 200) {
                        // The refreshed data is stored in headerController before the socket login
                        // is sent.
                        headerController.setAuthData(AuthDataModel.fromResponse(response.body()!!))

                        // The socket login is a create on path "authentication" carrying the
                        // access token read from authController.
                        val request = SocketRequest.Builder<Unit>()
                            .ofType(SocketRequestType.CREATE)
                            .path("authentication")
                            .setResponseClass(object : TypeReference<Unit>() {})
                            .addData(
                                SocketLogin(
                                    accessToken = authController.authData?.accessToken ?: ""
                                )
                            )
                            .build()

                        // Success is judged only by an accessToken field in the last
                        // acknowledgement object.
                        emit(request) { result ->
                            if ((result.last() as JSONObject).has("accessToken")) {
                                onSuccess()
                            } else {
                                onError(RuntimeException("Error during login"))
                            }
                        }
                    } else {
                        onError.invoke(RuntimeException("Error during login"))
                    }
                }
            })
        } else {
            onError(RuntimeException("Error during login"))
        }
    }

    private fun <Response> emit(request: SocketRequest<Response>, onResult: (result: Array<Any>) -> Unit) {
        // The event name is the request type in lowercase, e.g. CREATE becomes "create", with
        // getParamString() as the single payload.
        socket.emit(request.type.name.lowercase(Locale.ROOT), request.getParamString()) {
            Timber.d("NITSocketClientImpl, INCOMMING:")
            it.forEachIndexed {index, param ->
                Timber.d("NITSocketClientImpl, index: $index param: $param")
            }
            // Passes on the raw acknowledgement arguments unchanged.
            onResult(it)
        }
    }


    override fun connect() {
        Timber.d("NITSocketClientImpl, connect, is alreadyConnected = ${isConnected.get()}")
        // Does nothing while the flag is set by an earlier connect event.
        if (!isConnected.get()) {
            Timber.d("NITSocketClientImpl, connect")
            // disconnect() removes every handler with off(), so they are registered again here;
            // the check stops a second set being added after init.
            if (!socket.hasListeners("connect")) {
                registerListeners()
            }
            socket.connect()
        }
    }

    override fun disconnect() {
        Timber.d("NITSocketClientImpl, disconnect")
        socket.disconnect()
        // Cleared at once rather than waiting for the disconnect event, so a following connect()
        // is not skipped.
        isConnected.set(false)
        // off() with no arguments also removes the connect, disconnect and connect_error handlers
        // and every observe listener; connect() registers the first three again.
        socket.off()
    }

    override fun removeSubscriptionFromEvent(event: SocketEvent) {
        // Removes every listener registered for that event name, including those added by repeated
        // observe calls.
        socket.off("${event.path} ${event.eventType.eventName}")
    }
}
