/*
 * Carries a wish text for a class and user, and makes it Parcelable by hand: writeToParcel writes
 * six strings, and CREATOR reads them back in that order.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import android.os.Parcel
import android.os.Parcelable

data class NushAchievementWish(
    val id: String,
    val classId: String,
    val userId: String,
    val transferId: String?,
    val wish: String,
    val type: NushWishType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(classId)
        parcel.writeString(userId)
        parcel.writeString(transferId)
        parcel.writeString(wish)
        // The enum goes in by name so createFromParcel can rebuild it with valueOf, which throws
        // if the name is not a constant.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<NushAchievementWish> {
        /**
         * Reads must follow write order; all fields except transferId are asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = NushAchievementWish(
            id = parcel.readString()!!,
            classId = parcel.readString()!!,
            userId = parcel.readString()!!,
            transferId = parcel.readString(),
            wish = parcel.readString()!!,
            type = NushWishType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<NushAchievementWish?> = arrayOfNulls(size)
    }
}
