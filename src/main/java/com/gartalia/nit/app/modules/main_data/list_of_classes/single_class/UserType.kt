/*
 * Selects which loaded list searchByName filters.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.single_class

enum class UserType {

    STUDENT, TEACHER, PARENT

}
