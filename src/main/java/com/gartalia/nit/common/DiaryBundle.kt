package com.gartalia.nit.common

import com.gartalia.nit.domain.use_case.diary.LoadDiaryByDateUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryRangeUseCase
import com.gartalia.nit.domain.use_case.diary.LoadDiaryUseCase

/**
 * Gathers the diary use cases into one constructor argument; it holds no logic of its own.
 */
class DiaryBundle(
    val loadDiaryUseCase: LoadDiaryUseCase,
    val loadDiaryByDateUseCase: LoadDiaryByDateUseCase,
    val loadDiaryRangeUseCase: LoadDiaryRangeUseCase
)
