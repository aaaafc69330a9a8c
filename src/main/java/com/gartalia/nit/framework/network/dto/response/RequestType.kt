/*
 * Kind of request, carried in JSON as codes "0" to "4" that Gson maps to these constants by
 * annotation.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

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

    /**
     * Mirrors the annotations so printing a constant yields its code, e.g. MATERIAL gives "3";
     * keep both lists in step.
     */
    override fun toString(): String {
        return when (this) {
            CHILD -> "0"
            SCHOOL -> "1"
            TEACHER -> "2"
            MATERIAL -> "3"
            MARK -> "4"
        }
    }
}
