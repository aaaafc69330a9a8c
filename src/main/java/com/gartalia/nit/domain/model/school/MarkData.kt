/*
 * Holds one student's journal entry for one scheduled lesson day and makes it Parcelable so
 * Android components can pass it along. hasMark and markText read the same optional assessment
 * fields: the first tests whether any is set, the second picks one display string. writeToParcel
 * and CREATOR share a fixed field order. Each nullable enum, Boolean or Int is preceded by a 0/1
 * presence flag, so both sides must change together.
 */
package com.gartalia.nit.domain.model.school

import android.os.Parcel
import android.os.Parcelable

data class MarkData(
	val scheduleId: String,
	val className: String,
	val classId: String,
	val subject: String,
	val dayId: String,
	val userId: String,
	val day: String,
	val id: String?,
	var customMark: CustomMarkType?,
	var isVerbalAssessment: Boolean?,
	var leveledAssessmentType: LeveledAssessmentType?,
	val groupId: String?,
	var mark: Int?,
	var absence: AbsenceType?,
	var description: String?,
	var dayType: JournalDayType?,
	var studentName: String?,
	var isDeletion: Boolean = false
):Parcelable {
	/**
	 * dayType, studentName and isDeletion are ignored here, so an entry holding only a day type
	 * counts as having no mark.
	 */
	fun hasMark():Boolean {
		return mark != null ||
			description != null ||
			absence != null ||
			customMark != null ||
			isVerbalAssessment != null ||
			leveledAssessmentType != null
	}
	
	fun markText():String? {
		// First match wins: mark, then customMark, verbal flag, leveled type, absence. For
		// example, mark=5 with absence set yields "5". Only nullness is checked, so a verbal flag
		// of false still gives the symbol. An entry with only a description returns null even
		// though hasMark is true.
		return when {
			mark != null -> { mark.toString() }
			customMark != null -> { customMark?.description }
			isVerbalAssessment != null -> { "\u2714" }
			leveledAssessmentType != null -> { leveledAssessmentType?.description }
			absence != null -> { "H" }
			else -> { null }
		}
	}
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(scheduleId)
		dest.writeString(className)
		dest.writeString(classId)
		dest.writeString(subject)
		dest.writeString(dayId)
		dest.writeString(userId)
		dest.writeString(day)
		dest.writeString(id)
		
		// An enum is written as flag 1 followed by its constant name, which CREATOR restores with
		// valueOf.
		if (customMark == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeString(customMark?.name)
		}
		
		if (isVerbalAssessment == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// A present false is written as the pair 1, 0.
			dest.writeInt(if (isVerbalAssessment!!) 1 else 0)
		}
		
		if (leveledAssessmentType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeString(leveledAssessmentType?.name)
		}
		
		dest.writeString(groupId)
		
		if (mark == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(mark!!)
		}
		
		if (absence == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeString(absence?.name)
		}
		
		dest.writeString(description)
		
		if (dayType == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeString(dayType?.name)
		}
		
		dest.writeString(studentName)
		dest.writeInt(if (isDeletion) 1 else 0)
	}
	
	/**
	 * Reads in exactly the order writeToParcel writes. Swapping any step misaligns every later
	 * field. The seven leading strings are asserted non-null to fit the non-null constructor
	 * parameters.
	 */
	companion object CREATOR: Parcelable.Creator<MarkData> {
		override fun createFromParcel(source: Parcel): MarkData {
			return MarkData(
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString()!!,
				source.readString(),
				if (source.readInt() == 0) null else CustomMarkType.valueOf(source.readString()!!),
				if (source.readInt() == 0) null else source.readInt() != 0,
				if (source.readInt() == 0) null else LeveledAssessmentType.valueOf(source.readString()!!),
				source.readString(),
				if (source.readInt() == 0) null else source.readInt(),
				if (source.readInt() == 0) null else AbsenceType.valueOf(source.readString()!!),
				source.readString(),
				if (source.readInt() == 0) null else JournalDayType.valueOf(source.readString()!!),
				source.readString(),
				source.readInt() != 0
			)
		}
		
		override fun newArray(size: Int): Array<MarkData?> {
			return arrayOfNulls(size)
		}
	}
}
