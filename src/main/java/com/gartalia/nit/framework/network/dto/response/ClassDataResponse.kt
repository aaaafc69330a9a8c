/*
 * Holds one school class read by Gson from JSON, with a nested class teacher and students as
 * strings.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Only schoolRoom and hasNushRule are nullable, so only those may be absent.
 */
data class ClassDataResponse(
  @SerializedName("classTeacher")
  val classTeacher: ClassTeacher,
  @SerializedName("id")
  val id: String,
  @SerializedName("letter")
  val letter: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("number")
  val number: Int,
  @SerializedName("schoolRoom")
  val schoolRoom: String?,
  @SerializedName("students")
  val students: ArrayList<String>,
  @SerializedName("hasNushRule")
  val hasNushRule: Boolean?
) {
  /**
   * Stores the name parts and fullName separately; neither is derived here.
   */
  data class ClassTeacher(
    @SerializedName("code")
    val code: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String
  )
}
