/*
 * Groups the Android resource ids that style one education form.
 */
package com.gartalia.nit.framework.network.dto.response

data class EducationFormSettings(
  val background: Int,
  val educationalFormLabelContainerBackgroundColor: Int,
  val educationalFormLabelImg: Int,
)
