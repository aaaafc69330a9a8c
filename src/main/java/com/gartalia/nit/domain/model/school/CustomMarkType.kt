/*
 * Lists special mark kinds, each with a short label in description; Gson maps the JSON values "0"
 * to "5" onto these constants through @SerializedName.
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName

enum class CustomMarkType(val description: String) {

    @SerializedName("0") RELEASED("зв."),
    @SerializedName("1") NOT_CERTIFIED("н/а"),
    @SerializedName("2") ACCEPTED("зарах"),
    @SerializedName("3") LEARNED("вивч."),
    @SerializedName("4") NOT_LEARNED("н/о"),
    @SerializedName("5") NOT_ACCEPTED("не зарах");
}
