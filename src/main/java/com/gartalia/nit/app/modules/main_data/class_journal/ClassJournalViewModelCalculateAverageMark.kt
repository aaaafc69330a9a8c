/*
 * Requests the average marks for a journal day's average column and writes each student's average
 * into that column of the current page. It then posts the updated page and the column position. A
 * failed request posts true on the average-failure event instead.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.domain.model.school.JournalPageModel

suspend fun ClassJournalViewModel.calculateAverageMark(currentDay: JournalPageModel.JournalDay, columnPosition: Int) {
    // A day without an average column id does nothing at all, not even posting the failure event.
    currentDay.averageColumnId?.let { averageColumnId ->
        averageMarkBundle.calculateAverageMarkUseCase(averageColumnId).either({
            _calculateAverageMarkFailedLiveEvent.postValue(true)
        }, { averageMarks ->
            _currentPageData.value?.let {
                it.students.forEach { student ->
                    val userAverageMark = averageMarks.find { mark -> mark.userId == student.id }
                    // A zero average and a student missing from the results both become null, so
                    // 0f shows the same as no mark.
                    val averageMark = if (userAverageMark?.averageMark == 0f || userAverageMark == null) null else userAverageMark.averageMark
                    // Overwrites the pair at columnPosition with the day's date and a new mark
                    // built from the day's date and id, the found user id (or an empty id), and
                    // the average.
                    student.marks[columnPosition] = currentDay.date to JournalPageModel.JournalMark(
                            "", userAverageMark?.userId ?: "",
                            currentDay.date, false,
                            averageMark, null,
                            null, null,
                            null, null,
                            currentDay.id,
                            false)
                    // Both posts run inside the loop, once per student, so observers may receive
                    // the same page several times.
                    _currentPageData.postValue(it)
                    _updateColumnLiveEvent.postValue(columnPosition)
                }
            }
        })
    }
}
