/*
 * Lists a school's legal forms. Gson maps the JSON values "0", "1" and "2" to these constants
 * through @SerializedName. Each constant carries a string resource for display, and @Keep keeps
 * the names from being shrunk.
 */
package com.gartalia.nit.domain.model.school

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

@Keep
enum class SchoolLegalForm(@StringRes val resId: Int) {

    @SerializedName("0")
    GOVERNMENTAL(R.string.governmental),

    @SerializedName("1")
    PRIVATE(R.string.school_private),

    @SerializedName("2")
    COMMUNAL(R.string.communal)
}
