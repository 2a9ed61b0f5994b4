/*
 * Holds the access token sent for owner sign-in, and lets it travel through an Android Parcel,
 * Moshi JSON or kotlinx serialization.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SignInOwnerParams(
    val accessToken: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
    }

    class Creator : Parcelable.Creator<SignInOwnerParams> {
        /**
         * Reads back the single string that writeToParcel wrote; a null there fails the !! with a
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = SignInOwnerParams(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<SignInOwnerParams?>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SignInOwnerParams> = Creator()
    }
}
