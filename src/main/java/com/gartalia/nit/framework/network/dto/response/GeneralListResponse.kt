/*
 * Holds a list of items of type T with a total count.
 */
package com.gartalia.nit.framework.network.dto.response

data class GeneralListResponse<T>(
    val data: ArrayList<T>,
    val total: Int,
)
