/*
 * Empty ViewModel with no state; TeacherScheduleFragment obtains it through Koin.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule

import androidx.lifecycle.ViewModel

class TeacherScheduleViewModel : ViewModel() {




}
