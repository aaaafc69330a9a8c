/*
 * Carries the journal id and alreadyDownloadedAmount forwarded to loadCompetences.
 */
package com.gartalia.nit.domain.use_case.school

data class LoadCompetencesParams(val journalId: String, val alreadyDownloadedAmount: Int)
