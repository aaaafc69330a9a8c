/*
 * Holds one group's name, teachers and attachment list.
 */
package com.gartalia.nit.framework.network.dto.response

data class GroupAttachments(
    val groupId: String,
    val groupName: String,
    val teacher: Teacher?,
    val teachers: ArrayList<Teacher>,
    val attachments: ArrayList<Attachment>
)
