/*
 * Carries one nullable signature string through an Android Parcel, and CREATOR rebuilds it with
 * the Parcel constructor.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

data class Step3(
    val signatureAttached: String? = ""
) : Parcelable {
    /**
     * readString returns null when null was written, so a null signatureAttached comes back as
     * null rather than the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(signatureAttached)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step3> {
        override fun createFromParcel(parcel: Parcel): Step3 {
            return Step3(parcel)
        }

        override fun newArray(size: Int): Array<Step3?> {
            return arrayOfNulls(size)
        }
    }
}
