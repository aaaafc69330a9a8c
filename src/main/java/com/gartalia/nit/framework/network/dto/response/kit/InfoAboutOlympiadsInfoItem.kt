/*
 * Carries one child's olympiad list from JSON and moves it through a Parcel. The outer writer
 * stores the child id and list size, then each nested item writes its six fields, and the creators
 * read them back in that same order.
 */
package com.gartalia.nit.framework.network.dto.response.kit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoAboutOlympiadsInfoItem(
    @SerializedName("childId")
    val childId: String,
    @SerializedName("olympiadsForChildren")
    var olympiadsForChildren: List<OlympiadsForChildren>
): Parcelable {
    data class OlympiadsForChildren(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: Int,
        @SerializedName("startDate")
        val startDate: String,
        @SerializedName("status")
        val status: OlympiadPaymentStatus,
        @SerializedName("subject")
        val subject: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeInt(price)
            parcel.writeString(startDate)
            // Written as the constant name, which valueOf turns back into the enum, and an unknown
            // name makes valueOf throw.
            parcel.writeString(status.name)
            parcel.writeString(subject)
        }

        companion object CREATOR : Parcelable.Creator<OlympiadsForChildren> {
            /**
             * Reads fields in exactly the order writeToParcel wrote them, and a null string fails
             * the !! check and throws.
             */
            override fun createFromParcel(parcel: Parcel) = OlympiadsForChildren(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                price = parcel.readInt(),
                startDate = parcel.readString()!!,
                status = OlympiadPaymentStatus.valueOf(parcel.readString()!!),
                subject = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<OlympiadsForChildren>(size)
        }
    }

    enum class OlympiadPaymentStatus {
        /**
         * Gson matches the JSON values to these constants through their serialized names, while
         * the parcel code uses the Kotlin constant names.
         */
        @SerializedName("payed")
        PAYED,
        @SerializedName("pending")
        PENDING,
        @SerializedName("not-payed")
        NOT_PAYED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(childId)
        // The size goes first so the reader knows how many items follow: two olympiads give 2,
        // then two runs of six fields.
        parcel.writeInt(olympiadsForChildren.size)
        olympiadsForChildren.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InfoAboutOlympiadsInfoItem> {
        override fun createFromParcel(parcel: Parcel): InfoAboutOlympiadsInfoItem {
            return InfoAboutOlympiadsInfoItem(
                childId = parcel.readString()!!,
                olympiadsForChildren = List(parcel.readInt()) {
                    OlympiadsForChildren.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<InfoAboutOlympiadsInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
