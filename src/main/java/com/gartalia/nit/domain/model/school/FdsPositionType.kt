/*
 * Lists staff position types with Ukrainian display text. Gson maps them by the names "0", "1" and
 * "2" rather than by the constant names.
 */
package com.gartalia.nit.domain.model.school

import com.google.gson.annotations.SerializedName

enum class FdsPositionType(val description: String) {
    @SerializedName("0")
    TEACHER("Вчитель"),

    @SerializedName("1")
    TEACHER_OF_PRIMARY_CLASSES("Вчитель молодших класів"),

    @SerializedName("2")
    ASSISTANT_TEACHER("Асистент вчителя")
}
