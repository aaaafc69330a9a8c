/*
 * Builds a BestTeacherQuizResultUseCase around the BestTeacherQuizRemoteDataSource that the given
 * Koin scope resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.domain.use_case.best_teacher_quiz.BestTeacherQuizResultUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BestTeacherQuizResultUseCaseFactory : (Scope, ParametersHolder) -> BestTeacherQuizResultUseCase {
  /**
   * The parameters holder is ignored, so any injection parameters a caller passes never reach the
   * use case.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BestTeacherQuizResultUseCase =
      BestTeacherQuizResultUseCase(scope.get(BestTeacherQuizRemoteDataSource::class))
}
