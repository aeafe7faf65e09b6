/*
 * A Parcelable with no state that writes one int and reads one back, so CREATOR can rebuild it
 * among other parcelled values.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

class Step6 (): Parcelable {
    constructor(parcel: Parcel) : this() {
        // The value is discarded; reading it keeps the parcel position in step with what
        // writeToParcel wrote.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker value only; the class carries no fields
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step6> {
        override fun createFromParcel(parcel: Parcel): Step6 {
            return Step6 (parcel)
        }

        override fun newArray(size: Int): Array<Step6?> {
            return arrayOfNulls(size)
        }
    }
}
