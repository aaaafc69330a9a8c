/*
 * Maps a study plan network response into nested Parcelable models (plan, entries, homework
 * attachments) and writes them to and reads them from an Android Parcel by hand. Each fromResponse
 * maps its own fields and hands the nested response objects to the nested type's fromResponse.
 * Each writeToParcel and its CREATOR.createFromParcel must use the same field order, with every
 * list sent as its size followed by its elements. Booleans travel as the ints 1 or 0.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.framework.network.dto.response.StudyPlanResponse

/**
 * Plan-level fields other than the entry list and the homework count are var, so they can be
 * changed after the model is built.
 */
data class StudyPlanModel(
    val studyPlanEntries: ArrayList<StudyPlanEntry>,
    var firstFreeNumberOfLesson: Int,
    var firstFreePlanDate: String?,
    val uncheckedHomeworkCount: Int,
    var canCreateRecords: Boolean = false,
    var canEditEntries: Boolean = false,
    var canDeleteEntries: Boolean = false,
    var totalRecords: Int,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StudyPlanModel> = object : Parcelable.Creator<StudyPlanModel> {
            override fun createFromParcel(parcel: Parcel): StudyPlanModel {
                // The entry count comes first, matching writeToParcel, so the list can be sized up
                // front and exactly that many entries are read before the scalar fields.
                val entriesSize = parcel.readInt()
                val studyPlanEntries = ArrayList<StudyPlanEntry>(entriesSize).apply {
                    repeat(entriesSize) {
                        add(StudyPlanEntry.CREATOR.createFromParcel(parcel))
                    }
                }
                // These reads must follow the write order in writeToParcel exactly; swapping any
                // two would put values into the wrong fields without any error.
                val lessonNumberStartOffset = parcel.readInt()
                val lastEntryDate = parcel.readString()
                val uncheckedHomeworkCount = parcel.readInt()
                // Any non-zero int reads as true, which matches the 1 or 0 written for each flag.
                val canCreateRecords = parcel.readInt() != 0
                val canEditEntries = parcel.readInt() != 0
                val canDeleteEntries = parcel.readInt() != 0
                val totalCount = parcel.readInt()
                return StudyPlanModel(
                    studyPlanEntries,
                    lessonNumberStartOffset,
                    lastEntryDate,
                    uncheckedHomeworkCount,
                    canCreateRecords,
                    canEditEntries,
                    canDeleteEntries,
                    totalCount
                )
            }

            override fun newArray(size: Int): Array<StudyPlanModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The three permission flags are not passed here, so they stay false until assigned later.
         * A response with three entities yields three entries in the same order.
         */
        fun fromResponse(response: StudyPlanResponse) = StudyPlanModel(
            studyPlanEntries = ArrayList<StudyPlanEntry>().apply {
                response.studyPlansEntities.forEach {
                    add(StudyPlanEntry.fromResponse(it))
                }
            },
            firstFreeNumberOfLesson = response.firstFreeNumberOfLesson,
            firstFreePlanDate = response.firstFreePlanDate,
            uncheckedHomeworkCount = response.ucheckedHomeworkCount,
            totalRecords = response.total
        )
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size before the elements is what tells createFromParcel how many entries to
        // read.
        parcel.writeInt(studyPlanEntries.size)
        studyPlanEntries.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(firstFreeNumberOfLesson)
        // Parcel accepts a null string here and readString returns null for it, so the nullable
        // date survives the round trip.
        parcel.writeString(firstFreePlanDate)
        parcel.writeInt(uncheckedHomeworkCount)
        parcel.writeInt(if (canCreateRecords) 1 else 0)
        parcel.writeInt(if (canEditEntries) 1 else 0)
        parcel.writeInt(if (canDeleteEntries) 1 else 0)
        parcel.writeInt(totalRecords)
    }

    /**
     * One plan entry, carried through the parcel inside StudyPlanModel and rebuilt from the
     * matching entity response.
     */
    data class StudyPlanEntry(
        val day: String,
        val homework: String?,
        val homeworkAttachments: List<HomeworkAttachment>,
        val homeworkDate: String?,
        val homeworkId: String,
        val id: String,
        val isRequiredToSubmit: Boolean,
        val journalId: String,
        val lesson: Int,
        val lessonContent: String,
        val urls: ArrayList<HomeworkTaskModel.HomeWorkLink>,
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<StudyPlanEntry> = object : Parcelable.Creator<StudyPlanEntry> {
                override fun createFromParcel(parcel: Parcel): StudyPlanEntry {
                    return StudyPlanEntry(
                        day = parcel.readString()!!,
                        homework = parcel.readString(),
                        homeworkAttachments = List<HomeworkAttachment>(parcel.readInt()) {
                            HomeworkAttachment.CREATOR.createFromParcel(parcel)
                        },
                        homeworkDate = parcel.readString(),
                        homeworkId = parcel.readString()!!,
                        id = parcel.readString()!!,
                        isRequiredToSubmit = parcel.readInt() != 0,
                        journalId = parcel.readString()!!,
                        lesson = parcel.readInt(),
                        lessonContent = parcel.readString()!!,
                        urls = List<HomeworkTaskModel.HomeWorkLink>(parcel.readInt()) {
                            HomeworkTaskModel.HomeWorkLink.CREATOR.createFromParcel(parcel)
                        }.run {
                            // The entry stores urls as an ArrayList, so the read-only List is
                            // copied into one.
                            ArrayList(this)
                        }
                    )
                }

                override fun newArray(size: Int): Array<StudyPlanEntry?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Attachments are mapped one by one into new models, while urls are passed on as they
             * come from the response.
             */
            fun fromResponse(response: StudyPlanResponse.StudyPlanEntityResponse): StudyPlanEntry {
                return StudyPlanEntry(
                    day = response.day,
                    homework = response.homework,
                    homeworkAttachments = ArrayList<HomeworkAttachment>().apply {
                        response.homeworkAttachments.forEach {
                            add(HomeworkAttachment.fromResponse(it))
                        }
                    },
                    homeworkDate = response.homeworkDate,
                    homeworkId = response.homeworkId,
                    id = response.id,
                    isRequiredToSubmit = response.isRequiredToSubmit,
                    journalId = response.journalId,
                    lesson = response.lesson,
                    lessonContent = response.lessonContent,
                    urls = response.urls
                )
            }
        }

        override fun describeContents(): Int = 0

        /**
         * This write order defines the layout that createFromParcel reads back, so any change must
         * be made in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(day)
            parcel.writeString(homework)
            // Attachment count first, then each attachment writes its own fields inline into the
            // same parcel.
            parcel.writeInt(homeworkAttachments.size)
            homeworkAttachments.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(homeworkDate)
            parcel.writeString(homeworkId)
            parcel.writeString(id)
            // The boolean is stored as 1 or 0, since the reader treats any non-zero int as true.
            parcel.writeInt(if (isRequiredToSubmit) 1 else 0)
            parcel.writeString(journalId)
            parcel.writeInt(lesson)
            parcel.writeString(lessonContent)
            // Links use the same size-then-elements layout, which the reader turns back into an
            // ArrayList.
            parcel.writeInt(urls.size)
            urls.forEach { it.writeToParcel(parcel, flags) }
        }

        /**
         * File reference attached to a homework; only the id is required, while the name and path
         * may be null.
         */
        data class HomeworkAttachment(
            val fileName: String?,
            val filePath: String?,
            val id: String
        ) : Parcelable {

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<HomeworkAttachment> =
                    object : Parcelable.Creator<HomeworkAttachment> {
                        override fun createFromParcel(parcel: Parcel): HomeworkAttachment {
                            return HomeworkAttachment(
                                fileName = parcel.readString(),
                                filePath = parcel.readString(),
                                id = parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<HomeworkAttachment?> {
                            return arrayOfNulls(size)
                        }
                    }

                fun fromResponse(response: StudyPlanResponse.StudyPlanEntityResponse.HomeworkAttachmentResponse): HomeworkAttachment {
                    return HomeworkAttachment(
                        fileName = response.fileName,
                        filePath = response.filePath,
                        id = response.id
                    )
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Written in the same order that createFromParcel reads: name, path, id.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(fileName)
                parcel.writeString(filePath)
                parcel.writeString(id)
            }
        }
    }
}
