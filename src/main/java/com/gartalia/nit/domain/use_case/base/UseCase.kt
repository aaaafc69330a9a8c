/*
 * Use-case base: calling an instance forwards the params to the subclass's run and returns its
 * Either unchanged.
 */
package com.gartalia.nit.domain.use_case.base

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure

abstract class UseCase<out Type, in Params> {

    suspend operator fun invoke(params: Params): Either<Failure, Type> {
        return run(params)
    }

    abstract suspend fun run(params: Params): Either<Failure, Type>
}
