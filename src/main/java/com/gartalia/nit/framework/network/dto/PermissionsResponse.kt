/*
 * Maps a permissions reply through Gson field names: a user id plus a list of Permission entries,
 * each holding flags, class and school ids, start and end date strings, and permission names.
 */
package com.gartalia.nit.framework.network.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PermissionsResponse(
    @SerializedName("permissions") val permissions: List<Permission>,
    @SerializedName("userId") val userId: String
) {
  /**
   * endDate and classIds are the only nullable fields here.
   */
  data class Permission(
      @SerializedName("active") val active: Boolean,
      @SerializedName("classId") val classId: String,
      @SerializedName("endDate") val endDate: String?,
      @SerializedName("forUserId") val forUserId: String,
      @SerializedName("isChild") val isChild: Boolean,
      @SerializedName("permissions") val permissions: ArrayList<String>,
      @SerializedName("classIds") val classIds: ArrayList<String>?,
      @SerializedName("schoolId") val schoolId: Int,
      @SerializedName("startDate") val startDate: String
  )

}
