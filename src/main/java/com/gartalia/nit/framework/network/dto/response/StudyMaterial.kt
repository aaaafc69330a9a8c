/*
 * Identifies one study material by id and subject; isFds may be null.
 */
package com.gartalia.nit.framework.network.dto.response

data class StudyMaterial(
    val id: String,
    val subject: String,
    val isFds: Boolean?
)
