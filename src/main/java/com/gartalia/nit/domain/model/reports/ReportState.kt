/*
 * Report processing states, which Gson reads and writes as the string codes "0", "1" and "2".
 */
package com.gartalia.nit.domain.model.reports

import com.google.gson.annotations.SerializedName

enum class ReportState {
    @SerializedName("0")
    READY,

    @SerializedName("1")
    IN_PROGRESS,

    @SerializedName("2")
    ERROR
}
