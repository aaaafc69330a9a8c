/*
 * Bundles the class id and schedule id that LoadClassDataUseCase forwards.
 */
package com.gartalia.nit.domain.use_case.school

data class LoadClassDataUseCaseParams(val classId: String, val scheduleId: String)
