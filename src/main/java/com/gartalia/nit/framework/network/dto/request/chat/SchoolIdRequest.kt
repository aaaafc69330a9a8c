/*
 * Request body carrying only a numeric school id under the key school.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class SchoolIdRequest(
        @SerializedName("school") val school: Int
)
