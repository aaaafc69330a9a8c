/*
 * Parameters that pick the school and semester whose chat classes are loaded.
 */
package com.gartalia.nit.domain.use_case.chat

data class LoadSchoolGlobalClassUseCaseParams(
        val school: Int,
        val semester: Int)
