/*
 * Converts a student record and that student's optional homework submission from network responses
 * into a model that can be passed through an Android Parcel. fromResponse copies the student's
 * name and id and builds a HomeWork only when a submission response is present. Otherwise homeWork
 * stays null. writeToParcel and the CREATOR objects must use the same field order and the same 0/1
 * presence flags. If either side changes alone, every later read takes the wrong bytes.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.HomeworkImplementationResponse
import com.gartalia.nit.framework.network.dto.response.StudentsResponse

data class HomeWorkImplementationModel(
    val userFullName: String,
    val userId: String,

    val homeWork: HomeWork?
) : Parcelable {

    /**
     * Text built from the model shows only the student's full name.
     */
    override fun toString(): String = userFullName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userFullName)
        parcel.writeString(userId)
        // The 0/1 flag tells createFromParcel whether HomeWork fields follow; a 0 stops reading
        // here and leaves homeWork null.
        if (homeWork == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homeWork.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        fun fromResponse(
            studentResponse: StudentsResponse.StudentData,
            homeworkImplementationResponse: HomeworkImplementationResponse?
        ): HomeWorkImplementationModel {
            return HomeWorkImplementationModel(
                userFullName = studentResponse.fullName,
                userId = studentResponse.id,
                homeWork = homeworkImplementationResponse?.let {
                    // The submission's own id and fields are copied as they are. The attachment
                    // list is converted element by element, so an empty list stays empty.
                    HomeWork(
                        answer = it.answer,
                        date = it.date,
                        journalId = it.journalId,
                        homeworkAttachments = it.homeworkAttachments.map {
                            // Each attachment keeps its id, name and path, and the fourth FileInfo
                            // argument is always null here.
                            FileInfo(it.id, it.fileName, it.filePath, null)
                        },
                        groupNumber = it.groupNumber,
                        isChecked = it.isChecked,
                        subject = it.subject,
                        className = it.className,
                        id = it.id
                    )
                }
            )
        }

        /**
         * JvmField exposes CREATOR as a plain static field, which is the name Android's Parcelable
         * lookup requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeWorkImplementationModel> {
            override fun createFromParcel(parcel: Parcel): HomeWorkImplementationModel {
                // The not-null assertions throw if a null string was read, so the writer must
                // always write these two strings.
                return HomeWorkImplementationModel(
                    userFullName = parcel.readString()!!,
                    userId = parcel.readString()!!,
                    homeWork = if (parcel.readInt() == 0) null else HomeWork.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<HomeWorkImplementationModel?> = arrayOfNulls(size)
        }
    }

    /**
     * A single submitted homework. isChecked is the only var, so it can change after construction.
     */
    data class HomeWork(
        val answer: String?,
        val date: String,
        val homeworkAttachments: List<FileInfo>,
        var isChecked: Boolean,
        val journalId: String,
        val subject: String,
        val className: String,
        val groupNumber: Int?,
        val id: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(answer)
            parcel.writeString(date)
            // The count comes before the elements so the reader knows how many FileInfo records to
            // read. For example, two attachments are written as 2 followed by two FileInfo blocks.
            parcel.writeInt(homeworkAttachments.size)
            homeworkAttachments.forEach { it.writeToParcel(parcel, flags) }
            // The boolean is stored as an int. The reader treats any nonzero value as true.
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeString(journalId)
            parcel.writeString(subject)
            parcel.writeString(className)
            // A null group is written as a single 0, while group 3 is written as 1 then 3. The
            // reader checks the flag before reading a second int.
            if (groupNumber == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(groupNumber)
            }
            parcel.writeString(id)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR lets the outer creator call HomeWork.CREATOR directly to
         * read the nested record.
         */
        companion object CREATOR : Parcelable.Creator<HomeWork> {
            override fun createFromParcel(parcel: Parcel): HomeWork {
                return HomeWork(
                    answer = parcel.readString(),
                    date = parcel.readString()!!,
                    homeworkAttachments = mutableListOf<FileInfo>().apply {
                        // repeat reads the count once, then reads that many FileInfo records in
                        // sequence. A count of 0 gives an empty list.
                        repeat(parcel.readInt()) { add(FileInfo.CREATOR.createFromParcel(parcel)) }
                    },
                    isChecked = parcel.readInt() != 0,
                    journalId = parcel.readString()!!,
                    subject = parcel.readString()!!,
                    className = parcel.readString()!!,
                    groupNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                    id = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HomeWork?> = arrayOfNulls(size)
        }
    }
}
