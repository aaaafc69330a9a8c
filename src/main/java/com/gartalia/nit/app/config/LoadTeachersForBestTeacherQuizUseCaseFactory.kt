/*
 * Creates a LoadTeachersForBestTeacherQuizUseCase around the BestTeacherQuizRemoteDataSource
 * resolved from the supplied Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.best_teacher_quiz.BestTeacherQuizRemoteDataSource
import com.gartalia.nit.domain.use_case.best_teacher_quiz.LoadTeachersForBestTeacherQuizUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadTeachersForBestTeacherQuizUseCaseFactory : (Scope, ParametersHolder) -> LoadTeachersForBestTeacherQuizUseCase {
  /**
   * The object's type matches Koin's definition shape, a scope plus parameters yielding an
   * instance, so it can stand where a definition lambda is expected.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadTeachersForBestTeacherQuizUseCase =
      LoadTeachersForBestTeacherQuizUseCase(scope.get(BestTeacherQuizRemoteDataSource::class))
}
