/*
 * Holds a list of attachment strings and an optional proof id, and copies them through an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same field order.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

data class Step2(
    val ibcProofAtteched: ArrayList<String> = arrayListOf(),
    val ibcProofId: Int? = 0
) : Parcelable {
    /**
     * The list is always written non-null, so the !! holds. A 0 flag gives null, and id 7 reads
     * back as flag 1, then 7.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(ibcProofAtteched)
        // Presence flag followed by the value when it is set
        if (ibcProofId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ibcProofId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step2> {
        override fun createFromParcel(parcel: Parcel): Step2 {
            return Step2(parcel)
        }

        override fun newArray(size: Int): Array<Step2?> {
            return arrayOfNulls(size)
        }
    }
}
