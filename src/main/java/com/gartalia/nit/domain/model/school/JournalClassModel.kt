/*
 * Holds a school class from the journal-classes network response, nested as class → subjects →
 * groups, and lets it move between Android components through a Parcel. Each level's fromResponse
 * copies its response object field by field and calls the level below for every child. Each
 * level's writeToParcel writes its own fields and then writes its children inline, putting each
 * list's size before the list. The private Parcel constructor reads the same fields back in the
 * same order. The CREATOR fields connect the two directions: readers call createFromParcel, which
 * hands off to that private constructor.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable
import com.gartalia.nit.framework.network.dto.response.JournalClassesResponse
import timber.log.Timber

data class JournalClassModel(
    val id: String,
    val name: String,
    val number: Int,
    val letter: String,
    val subjects: ArrayList<ClassSubjectModel>
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read. Example: id, name, number 5, letter, then count 2 followed by two
     * whole subject records.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<ClassSubjectModel>(count).also {
                // Each subject record is read in place, so the loop must run exactly count times
                // to stay aligned with any bytes that follow.
                for (i in 0 until count) {
                    it.add(ClassSubjectModel.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    data class ClassSubjectModel(
        val subject: String,
        val groups: ArrayList<ClassGroupModel>,
        val journalId: String,
        val isFds: Boolean
    ) : Parcelable {


        data class ClassGroupModel(
            val id: String,
            val name: String,
            val journalId: String
        ) : Parcelable {
            /**
             * The !! reads rely on writeToParcel having written non-null strings, which the
             * non-null properties ensure.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(journalId)
            }

            override fun describeContents(): Int {
                return 0
            }

            class Creator : Parcelable.Creator<ClassGroupModel> {
                override fun createFromParcel(parcel: Parcel): ClassGroupModel {
                    return ClassGroupModel(parcel)
                }

                override fun newArray(size: Int): Array<ClassGroupModel?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ClassGroupModel> = Creator()

                fun fromResponse(response: JournalClassesResponse.ClassResponse.SubjectResponse.GroupResponse): ClassGroupModel {
                    return ClassGroupModel(
                        response.id,
                        response.name,
                        response.journalId
                    )
                }
            }
        }

        // Mirrors writeToParcel: subject, group count, groups, journalId, then isFds as an int,
        // where any non-zero value reads back as true.
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { count ->
                ArrayList<ClassGroupModel>(count).also { list ->
                    (0 until count).forEach { list.add(ClassGroupModel.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readInt()!=0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subject)
            parcel.writeInt(groups.size)
            groups.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(journalId)
            parcel.writeInt(if (isFds) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ClassSubjectModel> {
            override fun createFromParcel(parcel: Parcel): ClassSubjectModel {
                return ClassSubjectModel(parcel)
            }

            override fun newArray(size: Int): Array<ClassSubjectModel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ClassSubjectModel> = Creator()

            fun fromResponse(response: JournalClassesResponse.ClassResponse.SubjectResponse): ClassSubjectModel {
                val groups = ArrayList<ClassGroupModel>()
                response.groups.forEach { group ->
                    groups.add(ClassGroupModel.fromResponse(group))
                }
                Timber.d("Subject: ${response.subject},  journalId: ${response.journalId}")
                // journalId from the response may be null; it becomes an empty string so the
                // model's field stays non-null.
                return ClassSubjectModel(
                    subject= response.subject,
                    groups= groups,
                    journalId=response.journalId?: "",
                    isFds = response.isFds
                )
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(number)
        parcel.writeString(letter)
        // The size goes before the entries so the reading constructor knows how many subject
        // records to consume. For example, an empty list writes only a zero and no records.
        parcel.writeInt(subjects.size)
        subjects.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JournalClassModel> {
        override fun createFromParcel(parcel: Parcel): JournalClassModel {
            return JournalClassModel(parcel)
        }

        override fun newArray(size: Int): Array<JournalClassModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JournalClassModel> = Creator()

        /**
         * Converts subjects in response order, so the model list keeps the same order.
         */
        fun fromResponse(response: JournalClassesResponse.ClassResponse): JournalClassModel {
            val subjects = ArrayList<ClassSubjectModel>()
            response.subjects.forEach { subject ->
                subjects.add(ClassSubjectModel.fromResponse(subject))
            }
            return JournalClassModel(
                response.id, response.name, response.number, response.letter, subjects
            )
        }
    }
}
