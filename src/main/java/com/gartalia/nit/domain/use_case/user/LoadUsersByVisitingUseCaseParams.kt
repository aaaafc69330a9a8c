/*
 * Class and semester ids for LoadUsersByVisitingUseCase; both must be non-null.
 */
package com.gartalia.nit.domain.use_case.user

data class LoadUsersByVisitingUseCaseParams(
    val classId: String,
    val semesterId:String
)
