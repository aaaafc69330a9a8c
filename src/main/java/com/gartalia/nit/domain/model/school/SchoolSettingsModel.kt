/*
 * Carries two school settings: whether lesson indices start at zero, and blockMarkChangesAfter.
 */
package com.gartalia.nit.domain.model.school

data class SchoolSettingsModel(
    val lessonIndexStartedFromZero: Boolean,
    val blockMarkChangesAfter: Int
)
