/*
 * Carries one subject, filled from JSON by Gson, and passes it between Android components as a
 * Parcelable. writeToParcel and the private Subject(Parcel) function must handle the seven fields
 * in the same order and with the same encodings, since a Parcel stores no field names.
 */
package com.gartalia.nit.domain.model.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("id")
    val id: String,
    @SerializedName("isFds")
    val isFds: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("canBeEdited")
    val canBeEdited: Boolean,
    @SerializedName("academicHours")
    val academicHours: String?,
) : Parcelable {

    /**
     * Replaces the data-class equality. Two subjects with id "5" but different names or flags
     * compare equal, and hashCode matches this by hashing the id only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Subject

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(id)
            // Booleans are stored as 1 or 0, and the reader takes any nonzero int as true.
            it.writeInt(if (isFds) 1 else 0)
            it.writeString(name)
            it.writeString(shortName)
            it.writeInt(if (isActive) 1 else 0)
            it.writeInt(if (canBeEdited) 1 else 0)
            it.writeString(academicHours)
        }
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            return Subject(parcel)
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "Subject(id=$id, isFds=$isFds, name=$name, shortName=$shortName, isActive=$isActive, canBeEdited=$canBeEdited, academicHours=$academicHours)"
    }

}

/**
 * Reads the fields in write order. The id and name were written non-null, so the !! calls hold
 * only for parcels made by writeToParcel.
 */
private fun Subject(source: Parcel): Subject {
    return Subject(
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readString(),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
    )
}
