/*
 * Lists the kinds of push event, and Gson matches each incoming wire name through @SerializedName.
 */
package com.gartalia.nit.framework.push_notifications

import com.google.gson.annotations.SerializedName

enum class PushType {
    @SerializedName("createMessage")
    CREATE_MESSAGE,
    @SerializedName("removeMessage")
    REMOVE_MESSAGE,
    @SerializedName("patchMessage")
    PATCH_MESSAGE,
    /**
     * The wire names for calls use "Media", so "createMedia" decodes to CREATE_CALL.
     */
    @SerializedName("createMedia")
    CREATE_CALL,
    @SerializedName("removeMedia")
    REMOVE_CALL,
    @SerializedName("createMessage_v2")
    CREATE_MESSAGE_V2,
    @SerializedName("maintenance-start")
    MAINTENANCE_START,
    @SerializedName("maintenance-end")
    MAINTENANCE_END,

    /**
     * This constant has no wire name, and the receiver assigns it when the type is absent or
     * unrecognised.
     */
    UNKNOWN
}
