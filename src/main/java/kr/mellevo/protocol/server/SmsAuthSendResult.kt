/*
 * Carries a transaction token and a Long expiry, and can be serialized by kotlinx.serialization,
 * by Moshi's generated adapter and as an Android Parcel.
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
data class SmsAuthSendResult(
    val txnToken: String,
    val expiresAt: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel, which reads the string first and then the long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(txnToken)
        dest.writeLong(expiresAt)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsAuthSendResult> = object : Parcelable.Creator<SmsAuthSendResult> {
            // Each readString()!! throws NullPointerException if the parcel holds a null string.
            override fun createFromParcel(source: Parcel) = SmsAuthSendResult(
                source.readString()!!,
                source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<SmsAuthSendResult>(size)
        }
    }
}
