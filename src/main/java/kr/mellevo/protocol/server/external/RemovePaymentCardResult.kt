/*
 * Carries an empty result with no fields, usable through Android parcels, Moshi JSON and kotlinx
 * serialization. Parceling writes one int marker, and the Creator reads and discards it before
 * returning a new instance, so writer and reader must stay in step.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable @JsonClass(generateAdapter = true) @KeepClassMembers
class RemovePaymentCardResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<RemovePaymentCardResult> {
        override fun createFromParcel(parcel: Parcel): RemovePaymentCardResult {
            // Consumes the marker written by writeToParcel so the parcel position stays aligned.
            parcel.readInt()
            return RemovePaymentCardResult()
        }

        override fun newArray(size: Int): Array<RemovePaymentCardResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<RemovePaymentCardResult> = Creator()
    }
}
