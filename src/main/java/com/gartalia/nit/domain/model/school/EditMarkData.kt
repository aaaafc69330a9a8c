/*
 * Carries the edits made to one mark: a numeric mark, a custom option, an absence type, a reason
 * for the change and a delete flag. Equality and hash both use all five fields, so two edits match
 * only when every field matches.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.app.modules.main_data.class_journal.marks.adapter.CustomMarkOption

data class EditMarkData(
    var mark: Int?,
    var customMarkOption: CustomMarkOption?,
    var absenceType: AbsenceType?,
    var reasonOfChange: String,
    var isDeleting: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditMarkData) return false

        if (mark != other.mark) return false
        if (customMarkOption != other.customMarkOption) return false
        if (absenceType != other.absenceType) return false
        if (reasonOfChange != other.reasonOfChange) return false
        if (isDeleting != other.isDeleting) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field is a var, so changing one after the object is stored in a hash set or map
        // changes its hash.
        var result = mark?.hashCode() ?: 0
        result = 31 * result + (customMarkOption?.hashCode() ?: 0)
        result = 31 * result + (absenceType?.hashCode() ?: 0)
        result = 31 * result + reasonOfChange.hashCode()
        // The Boolean adds 1 or 0. Two objects that differ only in isDeleting therefore get hashes
        // exactly one apart.
        result = 31 * result + (if (isDeleting) 1 else 0)
        return result
    }
}
