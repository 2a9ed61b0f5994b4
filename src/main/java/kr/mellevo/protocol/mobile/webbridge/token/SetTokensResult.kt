/*
 * Defines an empty result type for setting tokens that can be sent through a Parcel, Moshi JSON or
 * kotlinx.serialization, and it carries no fields.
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
class SetTokensResult() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int that the Creator reads back and ignores, so writer and reader move
        // through the parcel by the same amount.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetTokensResult> = Creator()
    }

    class Creator : Parcelable.Creator<SetTokensResult> {
        override fun createFromParcel(parcel: Parcel): SetTokensResult {
            // The value is discarded; only moving the read position matters.
            parcel.readInt()
            return SetTokensResult()
        }

        override fun newArray(size: Int): Array<SetTokensResult?> {
            return arrayOfNulls(size)
        }
    }
}
