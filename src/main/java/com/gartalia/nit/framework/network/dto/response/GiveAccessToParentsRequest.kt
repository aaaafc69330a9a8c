/*
 * Pairs a list of user ids with one class id.
 */
package com.gartalia.nit.framework.network.dto.response

data class GiveAccessToParentsRequest(
  val userIds: List<String>,
  val classId: String,
)
