/*
 * Holds an address as region, city, street and building names, with ids for region, city and
 * street and an optional post index.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class FullAddressResponse(
        @SerializedName("region") val region: String,
        @SerializedName("city") val city: String,
        @SerializedName("street") val street: String,
        @SerializedName("streetID") val streetID: Any? = null,
        @SerializedName("regionID") val regionID: String,
        @SerializedName("cityID") val cityID: String,
        @SerializedName("building") val building: String,
        @SerializedName("postIndex") val postIndex: Any? = null,
)
