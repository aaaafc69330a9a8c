/*
 * Carries nullable pinned message text, keyed by the property name since no @SerializedName is
 * set.
 */
package com.gartalia.nit.framework.network.dto.request.chat

data class PinMessageRequest(val pinnedMessage: String?)
