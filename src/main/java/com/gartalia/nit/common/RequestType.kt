package com.gartalia.nit.common

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes these as the strings "0" to "4" rather than their names, so reordering the
 * constants does not change what is sent.
 */
enum class RequestType {
    @SerializedName("0")
    CHILD,

    @SerializedName("1")
    SCHOOL,

    @SerializedName("2")
    TEACHER,

    @SerializedName("3")
    MATERIAL,

    @SerializedName("4")
    MARK;

    /** The same code in a form field (Retrofit writes @Field values with toString) as in JSON. */
    override fun toString(): String = RequestType::class.java.getField(name).getAnnotation(SerializedName::class.java).value
}
