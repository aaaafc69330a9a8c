/*
 * Requests the values of one custom column between from and to.
 */
package com.gartalia.nit.framework.network.dto.request

data class LoadCustomColumnsRequest(
            val columnId: String,
            val from: String,
            val to: String
    )
