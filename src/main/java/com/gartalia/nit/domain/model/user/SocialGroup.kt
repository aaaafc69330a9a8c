/*
 * Holds an optional social group type and a from/to pair of strings, and parcels them so that a
 * null type survives the round trip.
 */
package com.gartalia.nit.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class SocialGroup(
    val type: SocialGroupType?,
    val from: String?,
    val to: String?,
) : Parcelable {
    /**
     * A zero marker means the type was null and no name follows; any other value means a name
     * follows, which valueOf turns back into the enum and which throws if no constant has that
     * name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { SocialGroupType.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 alone for a null type, or 1 followed by the name, the layout the parcel
        // constructor expects.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(from)
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SocialGroup> {
            override fun createFromParcel(parcel: Parcel): SocialGroup {
                return SocialGroup(parcel)
            }

            override fun newArray(size: Int): Array<SocialGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
