package com.brilelor.oneapp.feature.auth.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs a consent flag with a target month and makes the pair Parcelable, so it can be passed
 * between Android components.
 */
data class TargetData(val consent: Boolean, val targetMonth: String) : Parcelable {
    // Parcelable methods
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as the int 1 or 0, and createFromParcel must read the fields back
        // in this same order.
        parcel.writeInt(if (consent) 1 else 0)
        parcel.writeString(targetMonth)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetData> = object : Parcelable.Creator<TargetData> {
            override fun createFromParcel(parcel: Parcel): TargetData {
                // Any nonzero int reads back as true, and a null string throws because targetMonth
                // is non-null.
                return TargetData(
                    consent = parcel.readInt() != 0,
                    targetMonth = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TargetData?> = arrayOfNulls(size)
        }
    }
}
