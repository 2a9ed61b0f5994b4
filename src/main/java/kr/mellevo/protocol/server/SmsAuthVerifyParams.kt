/*
 * Carries two strings, smsToken and authCode, and can be serialized by kotlinx.serialization, by
 * Moshi's generated adapter and as an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class SmsAuthVerifyParams(
    val smsToken: String,
    val authCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads in this same order. Because both fields are strings, a mismatch would
     * swap them silently instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(smsToken)
        dest.writeString(authCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsAuthVerifyParams> = object : Parcelable.Creator<SmsAuthVerifyParams> {
            // Each !! throws NullPointerException if a null string was stored in the parcel.
            override fun createFromParcel(source: Parcel) = SmsAuthVerifyParams(
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SmsAuthVerifyParams>(size)
        }
    }
}
