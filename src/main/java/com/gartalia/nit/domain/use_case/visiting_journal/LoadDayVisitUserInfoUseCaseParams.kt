/*
 * Holds the four identifiers that the load use case passes to the data source.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

data class LoadDayVisitUserInfoUseCaseParams(
    val classId: String,
    val date: String,
    val scheduleId: String,
    val userId: String
)
