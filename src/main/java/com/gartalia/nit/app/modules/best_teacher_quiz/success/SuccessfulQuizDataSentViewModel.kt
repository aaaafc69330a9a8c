/*
 * Declares an empty ViewModel with no state or behavior of its own.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz.success

import androidx.lifecycle.ViewModel

class SuccessfulQuizDataSentViewModel : ViewModel()  {}
