/*
 * Stores the first step's address, made of two text lines, numeric city and state values and a
 * zipcode. It has hand-written Parcelable support so OnBoardingResponse can nest it in its own
 * Parcel.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

data class Step1(
    val address_1: String? = "",
    val address_2: String? = "",
    val address_city: Int = 0,
    val address_state: Int = 0,
    val address_zipcode: String? = ""
): Parcelable {

    /**
     * Fields are written as string, string, int, int, string, and createFromParcel reads them in
     * that order. Null strings survive the round trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
       with(out){
           writeString(address_1)
           writeString(address_2)
           writeInt(address_city)
           writeInt(address_state)
           writeString(address_zipcode)
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Step1> {
        override fun createFromParcel(parcel: Parcel): Step1 {
            return Step1(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Step1?> {
            return arrayOfNulls(size)
        }
    }
}
