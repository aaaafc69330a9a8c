/*
 * One child's code, id and name parts.
 */
package com.gartalia.nit.framework.network.dto.response

data class Child(
    val code: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    val middleName: String
){
   /**
    * Orders last, first, then middle name with single spaces; an empty middleName leaves a
    * trailing space.
    */
   fun getFullName(): String{ return "$lastName $firstName $middleName" }
}
