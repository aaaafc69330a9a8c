/*
 * Mutable holder for a study plan entry's lesson content and homework settings; a new instance has
 * null id and text fields, false flags and empty lists.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

import com.gartalia.nit.domain.model.school.HomeworkTaskModel

data class CreateEditStudyPlanData(
    var id: String? = null,
    var lessonContent: String? = null,
    var homework: String? = null,
    var homeworkDate: String? = null,
    var homeworkAttachmentIds: ArrayList<String> = arrayListOf(),
    var isDateCustom: Boolean = false,
    var isRequiredToSubmit: Boolean = false,
    var urls: ArrayList<HomeworkTaskModel.HomeWorkLink> = arrayListOf()
)
