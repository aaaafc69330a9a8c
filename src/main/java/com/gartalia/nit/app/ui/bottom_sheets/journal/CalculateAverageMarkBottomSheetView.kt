/*
 * Selects which mark column the average-mark bottom sheet addresses.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

enum class CalculateAverageMarkBottomSheetView {
    THEMATIC_AVERAGE_MARK_VIEW,
    FIRST_SEMESTER_MARK_VIEW,
    SECOND_SEMESTER_MARK_VIEW,
    YEAR_MARK_VIEW
}
