/*
 * Holds one non-null string, carRentalId, as an immutable value that can be converted three ways:
 * by kotlinx.serialization, by a Moshi adapter generated from the JsonClass annotation, and across
 * Android Parcels. For Parcels, writeToParcel and the Creator must read and write the same fields
 * in the same order.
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
data class CancelCarRentalResult(
    val carRentalId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carRentalId)
    }

    class Creator : Parcelable.Creator<CancelCarRentalResult> {
        override fun createFromParcel(parcel: Parcel): CancelCarRentalResult {
            // This reads back the one string that writeToParcel wrote. The !! throws if that slot
            // is null, which a non-null carRentalId never produces.
            return CancelCarRentalResult(
                carRentalId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelCarRentalResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelCarRentalResult> = Creator()
    }
}
