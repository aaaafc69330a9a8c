/*
 * Maps each education form code in JSON to fixed display styling. Gson matches the SerializedName
 * strings "0" to "4", so a value of "3" becomes EXTERNSHIP with its settings, and a value matching
 * no constant deserializes to null.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

/**
 * Each constant builds its settings once, when the enum class loads, and every use of that
 * constant shares them.
 */
enum class EducationFormType(val educationFormSettings: EducationFormSettings) {
  /**
   * Unlike the other constants, NONE gives 0 rather than a drawable id for the label image, so
   * code that loads the label image must not pass it on as a drawable resource.
   */
  @SerializedName("0") NONE(
    EducationFormSettings(
      background = R.drawable.bg_educational_form_none,
      educationalFormLabelContainerBackgroundColor = R.color.white,
      educationalFormLabelImg = 0,
    )
  ),

  @SerializedName("1") FAMILY(
    EducationFormSettings(
      background = R.drawable.bg_educational_form_family,
      educationalFormLabelContainerBackgroundColor = R.color.blue_EFF8FF,
      educationalFormLabelImg = R.drawable.ic_educational_form_letter_c
    )
  ),

  @SerializedName("2") PEDAGOGICAL_PATRONAGE(
    EducationFormSettings(
      background = R.drawable.bg_educational_form_patronage,
      educationalFormLabelContainerBackgroundColor = R.color.green_E5F9F0,
      educationalFormLabelImg = R.drawable.ic_educational_form_letter_p
    )
  ),

  @SerializedName("3") EXTERNSHIP(
    EducationFormSettings(
      background = R.drawable.bg_educational_form_externship,
      educationalFormLabelContainerBackgroundColor = R.color.purple_D7D5FE,
      educationalFormLabelImg = R.drawable.ic_educational_form_letter_e
    )
  ),

  @SerializedName("4") REMOTE(
    EducationFormSettings(
      background = R.drawable.bg_educational_form_remote,
      educationalFormLabelContainerBackgroundColor = R.color.brown_F1E8D3,
      educationalFormLabelImg = R.drawable.ic_educational_form_letter_d
    )
  ),
}
