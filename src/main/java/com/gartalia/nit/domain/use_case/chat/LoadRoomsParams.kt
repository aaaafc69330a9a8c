/*
 * Parameters for loading a class's chat rooms, with an optional name.
 */
package com.gartalia.nit.domain.use_case.chat

data class LoadRoomsParams(val classId: String, val semesterIndex: Int, val schoolId: Int, val name: String?)
