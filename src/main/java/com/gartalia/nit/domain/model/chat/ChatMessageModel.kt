/*
 * Represents one chat message in parcelable form, with a helper that builds display text for
 * previews. Equality and hashing use id alone, so changing isPinned or correspondingSavedId never
 * affects them.
 */
package com.gartalia.nit.domain.model.chat

import android.content.Context
import android.os.Parcelable
import com.gartalia.nit.R
import com.gartalia.nit.domain.model.user.FileInfo
import kotlinx.parcelize.Parcelize
import timber.log.Timber

@Parcelize
data class ChatMessageModel(
    val id: String,
    val user: ChatUserModel?,
    val repliedMessage: RepliedMessageModel?,
    val userId: String?,
    val isImportant: Boolean,
    var isPinned: Boolean,
    val roomId: String?,
    val content: String?,
    val updatedAt: String,
    val createdAt: String,
    var correspondingSavedId: String?,
    val files: List<FileInfo>
) : Parcelable {
    /**
     * True when at least one attachment reports being an image.
     */
    fun hasPhotoFiles(): Boolean = files.isNotEmpty() && files.any { it.isImage!! }

    fun getContent(context: Context): String {
        Timber.d("GetContent of message: $this")

        if (files.isNotEmpty()) {
            // Chooses a count phrase by size. One file uses a fixed string, while 2 to 4 files and
            // 5 or more each format the count; for example, 3 files gives the less-than-5 string
            // filled with "3".
            val filesAmountText = when (files.size) {
                1 -> context.getString(R.string.files_amount_msg)

                2,3,4 -> context.getString(
                    R.string.files_amount_msg_mult_less_than_5,
                    files.size.toString()
                )

                else -> context.getString(
                    R.string.files_amount_msg_mult_more_than_5,
                    files.size.toString()
                )
            }

            return if (content != null) "$content\n$filesAmountText" else filesAmountText
        }

        // With no files, this falls back from the message's own text to the replied message's
        // text, then to a generic message string.
        return content
            ?: (repliedMessage?.getContent(context) ?: context.getString(R.string.message))
    }

    /**
     * Only id is compared, matching hashCode, so copies that differ in any other field are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageModel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
