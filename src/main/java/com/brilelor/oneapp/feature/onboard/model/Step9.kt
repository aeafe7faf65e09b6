/*
 * Carries five nullable account strings and an optional bankId through an Android Parcel, and
 * CREATOR rebuilds it with the Parcel constructor.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

/**
 * cancelCheque is the only var. As a data class property it feeds equals and hashCode, so changing
 * it alters both.
 */
data class Step9(
    val accountName: String? = "",
    val accountNumber: String? = "",
    val bankId: Int? = 0,
    val branchName: String? = "",
    var cancelCheque: String? = "",
    val ifscCode: String? = ""
) : Parcelable {
    /**
     * The third argument reads the flag, then the id. A bankId of 3 comes back from the ints 1 and
     * 3, and a 0 flag gives null without a second read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(accountNumber)
        // Presence flag followed by the value when it is set
        if (bankId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankId)
        }
        parcel.writeString(branchName)
        parcel.writeString(cancelCheque)
        parcel.writeString(ifscCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step9> {
        override fun createFromParcel(parcel: Parcel): Step9 {
            return Step9(parcel)
        }

        override fun newArray(size: Int): Array<Step9?> {
            return arrayOfNulls(size)
        }
    }
}
