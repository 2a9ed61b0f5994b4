/*
 * Defines an empty result type that can be sent through a Parcel, Moshi JSON or
 * kotlinx.serialization, and it carries no fields. The parcel form is a single int that the
 * Creator reads back and discards.
 */
package kr.mellevo.protocol.mobile.webbridge.token

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class RemoveTokensResult() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveTokensResult> = Creator()
    }

    class Creator : Parcelable.Creator<RemoveTokensResult> {
        override fun createFromParcel(parcel: Parcel): RemoveTokensResult {
            // This read moves the parcel past the int that writeToParcel put there, so data
            // written after this object lines up. The value is not checked.
            parcel.readInt()
            return RemoveTokensResult()
        }

        override fun newArray(size: Int): Array<RemoveTokensResult?> {
            return arrayOfNulls(size)
        }
    }
}
