package com.gartalia.nit.app.modules.main_data.class_journal.journal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.gartalia.nit.domain.model.school.HomeworkTaskModel

/**
 * Opens a homework link in an external viewer.
 */
internal class HomeworkLinkHandler(
    private val fragment: ClassJournalFragment,
) : (HomeworkTaskModel.HomeWorkLink) -> Unit {
    override fun invoke(link: HomeworkTaskModel.HomeWorkLink) {
        // The url is not checked. If no app handles the intent, startActivity throws
        // ActivityNotFoundException.
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
        } catch (e: ActivityNotFoundException) {
            // No app can open this link; nothing to show.
        }
    }
}
