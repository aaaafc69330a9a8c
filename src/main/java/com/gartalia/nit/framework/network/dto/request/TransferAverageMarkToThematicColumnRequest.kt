/*
 * Groups several mark transfer entries into one request object.
 */
package com.gartalia.nit.framework.network.dto.request

import java.util.ArrayList

data class TransferAverageMarkToThematicColumnRequest(
    val marks: ArrayList<TransferAverageMarkRequest>
)
