package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The answer to a photo upload: where the new photo is served.
 */
data class PhotoUpdateResponse(
    @SerializedName("url")
    val url: String?
)
