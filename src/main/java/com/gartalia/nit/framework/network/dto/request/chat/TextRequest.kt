/*
 * Carries one nullable text string, keyed by the property name since no @SerializedName is set.
 */
package com.gartalia.nit.framework.network.dto.request.chat

data class TextRequest(val text: String?)
