/*
 * Holds the filter choices offered for active lessons, the current selections, and a check of
 * whether a lesson passes every selected filter. Selections are mutable and start empty, so a new
 * instance lets every lesson through.
 */
package com.gartalia.nit.domain.model.chat

import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserModel
import timber.log.Timber

data class ActiveLessonsFilterModel(
    val classes: List<ClassDataModel>,
    val teachers: List<UserModel>,
    val subjects: List<Subject>
) {

    var selectedSubject: Subject? = null
    var selectedTeacher: UserModel? = null
    var selectedClasses = ArrayList<ClassDataModel>()

    /**
     * Checks teacher, then subject, then classes, and returns false at the first mismatch.
     */
    fun checkFiltersMatch(activeLessonModel: ActiveLessonModel): Boolean {
        Timber.d("checkFiltersMatch: $activeLessonModel")
        selectedTeacher?.let {
            if (activeLessonModel.owner.id != it.id) {
                Timber.d("Teacher not match")
                return false
            }
        }
        selectedSubject?.let {
            // A subject matches when its name equals the room name, not by id.
            if (activeLessonModel.room.name != it.name) {
                Timber.d("Subject not match")
                return false
            }
        }
        if (selectedClasses.isNotEmpty()) {
            // One selected class whose id equals the room's class id is enough to match.
            return selectedClasses.find { it.id == activeLessonModel.room.classX.id }?.let { true }
                ?: run {
                    Timber.d("Classes not match")
                    false
                }
        }
        return true
    }
}
