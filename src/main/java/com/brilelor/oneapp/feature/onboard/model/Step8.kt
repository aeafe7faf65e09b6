/*
 * Carries four nullable strings, the PAN and GST values with their attachments, through an Android
 * Parcel, and CREATOR rebuilds it with the Parcel constructor.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

data class Step8(
    val ibcPanAttechment: String? = "",
    val ibcPanNo: String? = "",
    val ibcGst: String? = "",
    val ibcGstAttechment: String? = ""
) : Parcelable {
    /**
     * Arguments are read in the order writeToParcel writes them. All four are String?, so swapping
     * two writes would silently swap the values instead of failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ibcPanAttechment)
        parcel.writeString(ibcPanNo)
        parcel.writeString(ibcGst)
        parcel.writeString(ibcGstAttechment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step8> {
        override fun createFromParcel(parcel: Parcel): Step8 {
            return Step8(parcel)
        }

        override fun newArray(size: Int): Array<Step8?> {
            return arrayOfNulls(size)
        }
    }
}
