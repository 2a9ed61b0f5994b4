/*
 * Holds the access token and member id returned by sign-in, so they can be serialized by Moshi or
 * kotlinx.serialization or passed through an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SignInResult(

    val accessToken: String,
    val memberId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order createFromParcel reads them, so the two methods must stay in
     * step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.accessToken)
        dest.writeString(this.memberId)
    }

    class Creator : Parcelable.Creator<SignInResult> {

        /**
         * Reads back in writeToParcel's order; a null string makes !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): SignInResult {
            return SignInResult(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignInResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInResult> = Creator()
    }
}
