/*
 * Contact details read by Gson, with phone, email and website all non-null strings.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class ContactsResponse(
  @SerializedName("phoneNumber")
  val phoneNumber: String,
  @SerializedName("email")
  val email: String,
  @SerializedName("webSite")
  val webSite: String
)
