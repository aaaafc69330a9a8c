package com.gartalia.nit.common

import com.gartalia.nit.domain.use_case.requests.CreateListOfChangeMarkRequestsUseCase
import com.gartalia.nit.domain.use_case.school.CalculateAverageMarkUseCase
import com.gartalia.nit.domain.use_case.school.TransferAverageMarkToThematicColumnUseCase

/**
 * Gathers the average mark use cases into one constructor argument; it holds no logic of its own.
 */
class AverageMarkBundle(
    val calculateAverageMarkUseCase: CalculateAverageMarkUseCase,
    val transferAverageMarkToThematicColumnUseCase: TransferAverageMarkToThematicColumnUseCase,
    val createListOfChangeMarkRequestsUseCase: CreateListOfChangeMarkRequestsUseCase
)
