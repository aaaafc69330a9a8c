/*
 * Describes a warning: its color, whether it is active, and its text, read by Gson.
 */
package com.gartalia.nit.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * color is decoded through the serialized names declared on WarningColorType.
 */
data class WarningInfoModel(
    @SerializedName("color")
    val color: WarningColorType,

    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("text")
    val text: String,
)
