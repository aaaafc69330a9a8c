/*
 * Predicate that is true for a GroupStudents entry whose id equals the given group id, and can be
 * used as a filter or find lambda.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import com.gartalia.nit.framework.network.dto.response.GroupStudents

internal class MatchesGroupIdPredicate(private val groupId: String) : (GroupStudents) -> Boolean {
    override fun invoke(it: GroupStudents): Boolean {
        return it.id == groupId
    }
}
