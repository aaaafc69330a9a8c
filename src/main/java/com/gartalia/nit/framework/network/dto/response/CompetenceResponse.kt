/*
 * Competence tied to a journal id; every property is nullable here.
 */
package com.gartalia.nit.framework.network.dto.response

data class CompetenceResponse(
  val id: String?,
  val journalId: String?,
  val name: String?,
  val fullName: String?
)
