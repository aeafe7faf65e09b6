/*
 * Holds a token, profile and onboarding fields, a nullable qos_pending flag and a TargetData, and
 * makes them Parcelable. writeToParcel writes the fields in a fixed order, and the private Parcel
 * constructor reads them back in that same order. CREATOR is marked @JvmField so Android finds it
 * as a static field, and it hands each parcel to that constructor.
 */
package com.brilelor.oneapp.feature.auth.fragment.otpverify.model

import android.os.Parcel
import android.os.Parcelable
import com.brilelor.oneapp.feature.auth.model.TargetData

data class OTPVerifyResponse(
    var token: String? = "",
    var name: String? = "",
    var onboarding_step: Int = 0,
    var onboarding_mode: String? = "",
    var ibc_status: String? = "",
    var designationName: String? = "",
    var crm_id: String = "",
    var country_id: Int = 0,
    var faq_status: Int = 0,
    val qos_pending: Boolean?,
    var target: TargetData
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any mismatch shifts every
     * later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readString()!!, parcel.readInt(), parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        TargetData.CREATOR.createFromParcel(parcel)

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(name)
        parcel.writeInt(onboarding_step)
        parcel.writeString(onboarding_mode)
        parcel.writeString(ibc_status)
        parcel.writeString(designationName)
        parcel.writeString(crm_id)
        parcel.writeInt(country_id)
        parcel.writeInt(faq_status)
        // Presence flag first, then the value when present
        if (qos_pending == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (qos_pending) 1 else 0)
        }
        // TargetData appends its own fields last, matching the constructor's final read.
        target.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OTPVerifyResponse> {
        override fun createFromParcel(parcel: Parcel): OTPVerifyResponse {
            return OTPVerifyResponse(parcel)
        }

        override fun newArray(size: Int): Array<OTPVerifyResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPVerifyResponse> = Creator()
    }

}
