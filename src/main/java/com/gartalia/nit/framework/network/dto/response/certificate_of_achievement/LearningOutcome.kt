/*
 * Names a learning outcome by id, with a flag marking it immutable.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class LearningOutcome(
    val id: String,
    val name: String,
    val isImmutable: Boolean
)
