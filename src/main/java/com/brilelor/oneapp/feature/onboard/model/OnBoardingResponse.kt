/*
 * Holds onboarding progress as the current step number plus nine step objects, and makes it
 * Parcelable by hand. writeToParcel writes the step number first and then calls each step's own
 * writer from step1 to step9. CREATOR reads everything back in that same order, so the two
 * sequences must always change together.
 */
package com.brilelor.oneapp.feature.onboard.model

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingResponse(
    val currentStep: Int,
    val step1: Step1,
    val step2: Step2,
    val step3: Step3,
    val step4: Step4,
    val step5: Step5,
    val step6: Step6,
    val step7: Step7,
    val step8: Step8,
    val step9: Step9
):Parcelable{

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // All steps share this one Parcel. A step whose reader consumes a different number of
        // values than its writer wrote shifts every step read after it.
        with(out){
            writeInt(currentStep)
            step1.writeToParcel(this, flags)
            step2.writeToParcel(this, flags)
            step3.writeToParcel(this, flags)
            step4.writeToParcel(this, flags)
            step5.writeToParcel(this, flags)
            step6.writeToParcel(this, flags)
            step7.writeToParcel(this, flags)
            step8.writeToParcel(this, flags)
            step9.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingResponse> {
        /**
         * This must read currentStep first and then steps one to nine, mirroring writeToParcel
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel): OnBoardingResponse {
            return OnBoardingResponse(
                parcel.readInt(),
                Step1.CREATOR.createFromParcel(parcel),
                Step2.CREATOR.createFromParcel(parcel),
                Step3.CREATOR.createFromParcel(parcel),
                Step4.CREATOR.createFromParcel(parcel),
                Step5.CREATOR.createFromParcel(parcel),
                Step6.CREATOR.createFromParcel(parcel),
                Step7.CREATOR.createFromParcel(parcel),
                Step8.CREATOR.createFromParcel(parcel),
                Step9.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OnBoardingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
