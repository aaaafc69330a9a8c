/*
 * Lists three kit roles, which Gson matches from their lowercase JSON names.
 */
package com.gartalia.nit.framework.network.dto.response.kit

import com.google.gson.annotations.SerializedName

enum class KitRole {
    @SerializedName("teacher") TEACHER,
    @SerializedName("parent") PARENT,
    @SerializedName("child") CHILD
}
