/*
 * Kinds of journal change read from the server's numeric codes, each carrying a string resource id
 * for its label.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.R

enum class JournalChangeType(val text: Int) {

    /**
     * Gson matches the JSON value against these names, so "3" becomes ADDED_ABSENT and an unknown
     * code yields null.
     */
    @SerializedName("0")
    ADDED(R.string.new_mark),

    @SerializedName("1")
    EDIT(R.string.mark_correction),

    @SerializedName("2")
    DELETED_RATING(R.string.mark_deleting),

    @SerializedName("3")
    ADDED_ABSENT(R.string.added_absent),

    @SerializedName("4")
    DELETED_ABSENCE(R.string.deleted_absence),

    @SerializedName("5")
    ADDED_COMMENT(R.string.added_comment),

    @SerializedName("6")
    DELETED_COMMENT(R.string.deleted_comment),

    @SerializedName("7")
    DELETE_WITH_JOURNAL(R.string.deleted_with_journal)
}
