/*
 * Holds one educational activity characteristic with its formed state and related ids.
 */
package com.gartalia.nit.app.modules.nush.educational_activity

data class EducationalActivityDto (
    val id : String,
    val name : String,
    val isFormed : Boolean,
    val markId : String,
    val achievementId: String
)
