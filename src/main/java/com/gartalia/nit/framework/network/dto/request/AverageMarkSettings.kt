/*
 * Serializable settings with optional from/to strings and column lists, where
 * learningOutcomeColumns defaults to null when omitted.
 */
package com.gartalia.nit.framework.network.dto.request

import java.io.Serializable

data class AverageMarkSettings(
        val from: String?,
        val to: String?,
        val customColumns: ArrayList<String>?,
        val learningOutcomeColumns: ArrayList<String>? = null
) : Serializable
