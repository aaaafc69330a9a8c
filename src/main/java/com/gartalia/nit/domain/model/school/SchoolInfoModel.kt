/*
 * Holds a school summary (its class, teacher and rule flag) together with the list of classes.
 * @Parcelize makes it and its nested SchoolClass Parcelable, so they can travel in a Bundle or
 * Intent. fromResponse copies the response fields and rebuilds each class entry as a SchoolClass.
 * SchoolClass reads class names in the "number-letter" form.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcelable

import com.gartalia.nit.framework.network.dto.response.SchoolInfoResponse

import kotlinx.parcelize.Parcelize

import timber.log.Timber

@Parcelize
data class SchoolInfoModel(
    val classId: String?,
    val className: String?,
    val schoolName: String?,
    val teacherFullName: String?,
    val teacherId: String?,
    val teacherImg: String?,
    val teacherName: String?,
    val teacherPhoneNumber: String?,
    val hasNushRule: Boolean?,
    val classes: List<SchoolClass>
) : Parcelable {

    @Parcelize
    data class SchoolClass(
        val id: String,
        val name: String,
        val hasNushRule: Boolean
    ) : Parcelable {

        /**
         * Returns the piece after the first hyphen and logs every piece, so "10-A" gives "A" and
         * "10-A-2" also gives "A". A name with no hyphen splits into one element, and splits[1]
         * then throws IndexOutOfBoundsException.
         */
        fun getLetter(): String {
            val splits = name.split("-")
            splits.forEachIndexed { index, s ->
                Timber.d("Splitted index: $index  value: $s")
            }
            return splits[1]
        }

        /**
         * Parses the piece before the first hyphen, so "10-A" gives 10 and "7" gives 7. A
         * non-numeric piece makes toInt throw; the exception is caught, its stack trace printed,
         * and 0 is returned.
         */
        fun getNumber(): Int {
            val splits = name.split("-")
            var number = 0
            try {
                number = splits[0].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return number
        }
    }

    companion object {
        fun fromResponse(response: SchoolInfoResponse): SchoolInfoModel {
            return response.run {
                SchoolInfoModel(
                    classId,
                    className,
                    schoolName,
                    teacherFullName,
                    teacherId,
                    teacherImg,
                    teacherName,
                    teacherPhoneNumber,
                    hasNushRule,
                    classes.map {
                        SchoolClass(
                            it.id,
                            it.name,
                            it.hasNushRule
                        )
                    }
                )
            }
        }
    }
}
