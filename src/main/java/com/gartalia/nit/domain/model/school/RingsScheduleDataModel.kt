/*
 * Converts a network RingsScheduleDataResponse into the domain model. Fields and lists are copied
 * as they are, and each period is mapped through RingsSchedulePeriodModel.fromResponse, keeping
 * its order.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.RingsScheduleDataResponse

data class RingsScheduleDataModel(
	val id: String,
	val name: String,
	val days: List<String>,
	val periods: List<RingsSchedulePeriodModel>,
	val classNumbers: List<String>
) {
	companion object {
		fun fromResponse(response: RingsScheduleDataResponse): RingsScheduleDataModel {
			return RingsScheduleDataModel(
				id = response.id,
				name = response.name,
				days = response.days,
				periods = response.periods.map { RingsSchedulePeriodModel.fromResponse(it) },
				classNumbers = response.classNumbers
			)
		}
	}
}
