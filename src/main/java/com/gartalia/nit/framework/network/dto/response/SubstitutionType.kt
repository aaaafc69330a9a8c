/*
 * Maps the server's codes "0" to "7" onto kinds of record changes.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotation strings rather than constant names; an unlisted code reads as null.
 */
enum class SubstitutionType {
    @SerializedName("0")
    ADDED,

    @SerializedName("1")
    ADDED_RATING,

    @SerializedName("2")
    EDIT,

    @SerializedName("3")
    DELETED_RATING,

    @SerializedName("4")
    ADDED_ABSENT,

    @SerializedName("5")
    DELETED_ABSENT,

    @SerializedName("6")
    ADDED_COMMENT,

    @SerializedName("7")
    DELETED_COMMENT
}
