/*
 * Stages of the journal screen, from selecting class, subject and group to display.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.journal

enum class JournalScreenState {
    NO_JOURNAL, SELECT_CLASS, SELECT_SUBJECT, SELECT_GROUP, INITIAL_DATA_LOADED, DISPLAY_JOURNAL, DISPLAY_STUDY_PLAN;
}
