/*
 * Empty sign-out result with no fields, made parcelable and marked for Moshi and kotlinx
 * serialization. Its parcel form is a single constant int, written by writeToParcel and read back
 * and discarded by CREATOR.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class SignOutResult : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignOutResult> {
            override fun createFromParcel(parcel: Parcel): SignOutResult {
                // Consumes the int written by writeToParcel so that reads and writes over the
                // parcel stay the same length.
                parcel.readInt()
                return SignOutResult()
            }

            override fun newArray(i: Int): Array<SignOutResult?> = arrayOfNulls(i)
        }
    }
}
