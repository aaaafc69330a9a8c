/*
 * Maps each LeveledAssessmentType level to a color resource and a tooltip string resource for
 * display. Both when expressions cover ELEMENTARY, MEDIUM, SUFFICIENT and HIGH exhaustively, so a
 * new level will not compile until it gets a branch in each. @ColorRes and @StringRes let lint
 * check that callers use the returned ids as the right kind of resource.
 */
@file:JvmName("CustomMarkTypeKt")

package com.gartalia.nit.domain.model.school

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.gartalia.nit.R

@get:ColorRes
val LeveledAssessmentType.color: Int
    get() {
        return when (this) {
            LeveledAssessmentType.ELEMENTARY -> R.color.red_FA9E9F
            LeveledAssessmentType.MEDIUM -> R.color.yellow_F7DC98
            LeveledAssessmentType.SUFFICIENT -> R.color.blue_6C63FF
            LeveledAssessmentType.HIGH -> R.color.green_28B4C3
        }
    }

@get:StringRes
val LeveledAssessmentType.tooltip: Int
    get() {
        return when (this) {
            LeveledAssessmentType.ELEMENTARY -> R.string.nush_tooltip_level_1
            LeveledAssessmentType.MEDIUM -> R.string.nush_tooltip_level_2
            LeveledAssessmentType.SUFFICIENT -> R.string.nush_tooltip_level_3
            LeveledAssessmentType.HIGH -> R.string.nush_tooltip_level_4
        }
    }
