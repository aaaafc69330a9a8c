/*
 * Groups a list of FinalMark entries with semester, year and DPA averages held as BigDecimal.
 */
package com.gartalia.nit.framework.network.dto.response

import java.math.BigDecimal

data class TotalFinalMark(
    val finalMarks: ArrayList<FinalMark>,
    val average1S: BigDecimal,
    val average2S: BigDecimal,
    val averageYear: BigDecimal,
    val averageDPA: BigDecimal
)
