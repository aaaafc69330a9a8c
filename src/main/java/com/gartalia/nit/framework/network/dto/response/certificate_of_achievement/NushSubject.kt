/*
 * Describes one subject, its isFds flag and its list of learning outcomes.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import java.util.ArrayList

data class NushSubject (
    val subjectId: String,
    val name: String,
    val isFds: Boolean,
    val learningOutcomes : ArrayList<LearningOutcome>
)
