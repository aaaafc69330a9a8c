/*
 * Maps a schedule list response to the domain model, converting each entry with
 * RingsScheduleDataModel.fromResponse and carrying total through unchanged.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.RingsScheduleResponse

class RingsScheduleModel(
	val data: List<RingsScheduleDataModel>,
	val total: Long
) {
	companion object {
		fun fromResponse(response: RingsScheduleResponse): RingsScheduleModel {
			return RingsScheduleModel(
				data = response.data.map { RingsScheduleDataModel.fromResponse(it) },
				total = response.total
			)
		}
	}
}
