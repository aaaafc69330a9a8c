/*
 * Copies a bell period's from and to strings unchanged from the server response into the domain
 * model.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.RingsSchedulePeriodResponse

data class RingsSchedulePeriodModel(
	val from: String,
	val to: String
) {
	companion object {
		fun fromResponse(response: RingsSchedulePeriodResponse): RingsSchedulePeriodModel {
			return RingsSchedulePeriodModel(
				from = response.from,
				to = response.to
			)
		}
	}
}
