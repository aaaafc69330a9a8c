/*
 * Absence kinds, which Gson serializes as the string codes "0" and "1".
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName

enum class AbsenceType {
    @SerializedName("0")
    MISS,

    @SerializedName("1")
    SICK
}
