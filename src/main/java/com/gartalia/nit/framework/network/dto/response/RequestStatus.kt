/*
 * Request status, sent in JSON as numeric strings "0" to "2" that Gson maps through the
 * annotations.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

enum class RequestStatus {
    @SerializedName("0")
    NEW,

    @SerializedName("1")
    ACCEPTED,

    @SerializedName("2")
    DECLINED;

    /**
     * Gives back the wire code; ACCEPTED prints as "1".
     */
    override fun toString(): String {
        return when (this) {
            NEW -> "0"
            ACCEPTED -> "1"
            DECLINED -> "2"
        }
    }
}
