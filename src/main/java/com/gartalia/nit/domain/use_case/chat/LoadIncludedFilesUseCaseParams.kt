/*
 * Holds the room id and page number for LoadIncludedFilesUseCase.
 */
package com.gartalia.nit.domain.use_case.chat

data class LoadIncludedFilesUseCaseParams(
    val roomId: String,
    val pageNumber: Int
)
