/*
 * Empty request body for sign-out that can still be sent as JSON or passed through an Android
 * Parcel.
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
class SignOutParams() : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a placeholder int so the parcel is not empty; createFromParcel must read it back
        // to keep any following data aligned.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<SignOutParams> {
        override fun createFromParcel(parcel: Parcel): SignOutParams {
            // Consumes the int written by writeToParcel; its value is ignored.
            parcel.readInt()
            return SignOutParams()
        }

        override fun newArray(size: Int): Array<SignOutParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignOutParams> = Creator()
    }
}
