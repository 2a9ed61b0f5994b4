/*
 * Holds a single car rental id as a request parameter that can be turned into JSON and passed
 * through an Android Parcel. writeToParcel writes only the string, and Creator reads it back in
 * the same order, so both sides must change together.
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
data class GetUnpaidDetailParams(
    val carRentalId: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetUnpaidDetailParams> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carRentalId)
    }

    class Creator : Parcelable.Creator<GetUnpaidDetailParams> {
        override fun createFromParcel(parcel: Parcel): GetUnpaidDetailParams {
            // If the parcel holds null at this position, readString returns null and the !!
            // assertion throws a NullPointerException.
            return GetUnpaidDetailParams(
                carRentalId = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GetUnpaidDetailParams?> {
            return arrayOfNulls(size)
        }
    }
}
