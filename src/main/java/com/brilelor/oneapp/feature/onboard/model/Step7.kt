/*
 * Carries a list of attachment strings and a nullable number string through an Android Parcel, and
 * CREATOR rebuilds it with the Parcel constructor.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

data class Step7(
    val ibcAadhaarAttechment: ArrayList<String> = arrayListOf(),
    val ibcAadhaarNo: String? = ""
) : Parcelable {
    /**
     * Reads the list, then the string, which is the order writeToParcel uses. The list is always
     * written non-null, so the !! holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ibcAadhaarAttechment)
        parcel.writeString(ibcAadhaarNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step7> {
        override fun createFromParcel(parcel: Parcel): Step7 {
            return Step7(parcel)
        }

        override fun newArray(size: Int): Array<Step7?> {
            return arrayOfNulls(size)
        }
    }
}
