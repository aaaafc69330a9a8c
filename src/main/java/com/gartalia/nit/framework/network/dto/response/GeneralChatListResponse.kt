/*
 * Holds one page of chat items of type T with the limit, skip and total paging values.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class GeneralChatListResponse<T>(
        @SerializedName("data") val data: List<T>,
        @SerializedName("limit") val limit: Int,
        @SerializedName("skip") val skip: Int,
        @SerializedName("total") val total: Int,
)
