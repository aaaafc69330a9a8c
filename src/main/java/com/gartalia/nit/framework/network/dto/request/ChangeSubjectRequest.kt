/*
 * Request body carrying a list of subject strings under "subjects".
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class ChangeSubjectRequest(
    @SerializedName("subjects") val subjects: List<String>,
)
