/*
 * Direction of a request, read from JSON as "incoming" or "outgoing".
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

enum class RequestSendType {
    @SerializedName("incoming")
    INCOMING,

    @SerializedName("outgoing")
    OUTGOING;

    /**
     * Returns the same text as the JSON name.
     */
    override fun toString(): String {
        return when (this) {
            INCOMING -> "incoming"
            OUTGOING -> "outgoing"
        }
    }
}
