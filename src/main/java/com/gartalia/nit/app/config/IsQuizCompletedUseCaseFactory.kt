/*
 * Creates an IsQuizCompletedUseCase from the BestTeacherQuizRemoteDataSource resolved in the given
 * Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.domain.use_case.best_teacher_quiz.IsQuizCompletedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsQuizCompletedUseCaseFactory : (Scope, ParametersHolder) -> IsQuizCompletedUseCase {
  /**
   * The parameters holder is unused, so the result depends only on what the scope holds.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsQuizCompletedUseCase =
      IsQuizCompletedUseCase(scope.get(BestTeacherQuizRemoteDataSource::class))
}
