/*
 * Holds three mutable flags, and the submission counts as active once any one of them is true.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

data class NITSubmissionStatus(
    var homeWorkAdded: Boolean,
    var linkAdded: Boolean,
    var fileLoaded: Boolean
) {
    fun isActiveNitSubmission() = homeWorkAdded || linkAdded || fileLoaded
}
