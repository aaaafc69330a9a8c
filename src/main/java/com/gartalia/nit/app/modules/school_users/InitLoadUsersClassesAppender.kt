/*
 * Appends loaded class data to the view model's classesInfo and returns addAll's result, which is
 * true when the list changed.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.school.ClassDataModel

internal class InitLoadUsersClassesAppender(
        private val viewModel: SchoolUsersViewModel
) : (ArrayList<ClassDataModel>) -> Boolean {
    override fun invoke(it: ArrayList<ClassDataModel>): Boolean {
        return viewModel.classesInfo.addAll(it)
    }
}
