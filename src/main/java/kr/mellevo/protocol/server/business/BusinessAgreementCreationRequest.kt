/*
 * Carries an email and an optional reCAPTCHA request, and flattens them into an Android Parcel.
 * writeToParcel writes the email, then a 0/1 presence flag, then the nested request's own fields.
 * Creator reads them back in the same order.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class BusinessAgreementCreationRequest(
    val email: String,
    val reCaptchaVerificationRequest: ReCaptchaRequest? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        // The flag tells the reader whether nested fields follow; for a null request the parcel
        // holds only the email and 0.
        if (reCaptchaVerificationRequest == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reCaptchaVerificationRequest.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<BusinessAgreementCreationRequest> {
        /**
         * readString()!! throws if the parcel holds a null string in the email position.
         */
        override fun createFromParcel(source: Parcel) = BusinessAgreementCreationRequest(
            source.readString()!!,
            if (source.readInt() == 0) {
                null
            } else {
                ReCaptchaRequest.CREATOR.createFromParcel(source)
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<BusinessAgreementCreationRequest?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessAgreementCreationRequest> = Creator()
    }
}
