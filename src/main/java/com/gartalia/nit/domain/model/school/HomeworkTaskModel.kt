/*
 * Converts a homework task response into a plain model that copies counts and text and rebuilds
 * attachments as FileInfo. The task model itself is not Parcelable; only the nested HomeWorkLink
 * is. HomeWorkLink writes name then url and reads them back in that same order.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.HomeworkTaskResponse

data class HomeworkTaskModel(
    val attachments: List<FileInfo>,
    val content: String?,
    val date: String,
    val doneCount: Int,
    val id: String,
    val journalId: String,
    val studentsCount: Int,
    val subject: String
) {
    companion object {
        fun fromResponse(response: HomeworkTaskResponse): HomeworkTaskModel {
            return HomeworkTaskModel(
                attachments = response.attachments.map {
                    // Only id, file name and path carry over, and the fourth FileInfo argument is
                    // always null.
                    FileInfo(it.id, it.fileName, it.filePath, null)
                },
                content = response.content,
                date = response.date,
                doneCount = response.doneCount,
                id = response.id,
                journalId = response.journalId,
                studentsCount = response.studentsCount,
                subject = response.subject
            )
        }
    }

    data class HomeWorkLink(
        var name: String,
        var url: String
    ) : Parcelable {

        /**
         * Write order must match createFromParcel: name first, then url.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<HomeWorkLink> {
            /**
             * The not-null assertions throw if a null name or url was read back.
             */
            override fun createFromParcel(parcel: Parcel): HomeWorkLink {
                return HomeWorkLink(
                    name = parcel.readString()!!,
                    url = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HomeWorkLink?> = arrayOfNulls(size)
        }
    }
}
