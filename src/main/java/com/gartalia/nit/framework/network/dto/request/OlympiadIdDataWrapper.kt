/*
 * Wraps a nullable olympiad id, which Gson writes under the key "olympiadId".
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class OlympiadIdDataWrapper(
    @SerializedName("olympiadId")
    val olympiadId: String?,
)
