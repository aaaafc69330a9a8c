/*
 * Immutable value holder linking a user id and a column id to a float average mark.
 */
package com.gartalia.nit.framework.network.dto.response

data class AverageMarkForColumnResponse(
        val userId: String,
        val averageMark: Float,
        val forColumnId: String
)
