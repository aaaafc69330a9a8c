/*
 * Callback for loaded school settings. It stores them on the view model, posts no event and leaves
 * the loading indicator unchanged.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.SchoolSettingsModel

internal class LoadSchoolSettingsHandler(
        private val viewModel: ClassJournalViewModel,
) : (SchoolSettingsModel) -> Unit {
    override fun invoke(it: SchoolSettingsModel) {
        viewModel.schoolSettings = it
    }
}
