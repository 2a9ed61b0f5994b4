/*
 * Holds a token and an auth code for a verification request, serializable through kotlinx, Moshi
 * and Android parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class MobileVerificationParams(
        val token: String,
        val authCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order fixes the read order that CREATOR depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(authCode)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileVerificationParams> {
            override fun createFromParcel(parcel: Parcel): MobileVerificationParams {
                // The two strings are read in the order they were written, and !! throws if either
                // slot holds null.
                return MobileVerificationParams(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MobileVerificationParams?> = arrayOfNulls(size)
        }
    }

}
