/*
 * Result of the class split: classes the user leads, the optional school-wide class, and the
 * remaining classes.
 */
package com.gartalia.nit.domain.use_case.chat

import com.gartalia.nit.domain.model.chat.ChatClassModel

data class SchoolClasses(val userClasses: ArrayList<ChatClassModel>, val globalSchoolClass: ChatClassModel?, val classes: ArrayList<ChatClassModel>)
