/*
 * Declares an empty ViewModel for course selection that holds no state.
 */
package com.gartalia.nit.app.modules.courses.course_selection

import androidx.lifecycle.ViewModel

class CourseSelectionViewModel : ViewModel() {
}
