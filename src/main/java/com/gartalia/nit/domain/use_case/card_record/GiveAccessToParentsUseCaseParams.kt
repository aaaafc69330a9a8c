/*
 * Bundles the user ids and class id that GiveAccessToParentsUseCase sends together.
 */
package com.gartalia.nit.domain.use_case.card_record

data class GiveAccessToParentsUseCaseParams(val userIds: List<String>, val classID: String)
