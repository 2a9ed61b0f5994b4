/*
 * Carries the owner access token returned by sign-in together with its expiry value, parcelable
 * for Android and annotated for Moshi and kotlinx serialization.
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
data class SignInOwnerResult(
    val ownerAccessToken: String,
    val expiresAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the string before the long; createFromParcel must read them back in this same order,
     * or the fields come out misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ownerAccessToken)
        out.writeLong(expiresAt)
    }

    class Creator : Parcelable.Creator<SignInOwnerResult> {
        /**
         * A null string in the parcel fails the !! and throws a NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = SignInOwnerResult(source.readString()!!, source.readLong())
        override fun newArray(size: Int) = arrayOfNulls<SignInOwnerResult?>(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SignInOwnerResult> = Creator()
    }
}
