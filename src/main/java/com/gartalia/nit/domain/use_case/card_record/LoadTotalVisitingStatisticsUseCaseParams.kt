/*
 * Bundles the class id and semester info that LoadTotalVisitingStatisticsUseCase needs into one
 * parameter.
 */
package com.gartalia.nit.domain.use_case.card_record

import com.gartalia.nit.domain.model.school.SemestersInfoModel

data class LoadTotalVisitingStatisticsUseCaseParams(
        val classId: String,
        val semestersInfo: SemestersInfoModel
)
