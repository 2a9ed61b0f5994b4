/*
 * Result of an itinerary request holding an optional Itinerary, usable with parcels, Moshi JSON
 * and kotlinx serialization. The parcel form is an int presence flag, followed by the Itinerary's
 * own parcel data when the flag is 1. createFromParcel reads the same layout in the same order.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.Itinerary

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class GetItineraryResult(
    val itinerary: Itinerary? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        val itinerary = this.itinerary
        if (itinerary == null) {
            // Writing 0 marks absence. The reader treats only 0 as null, so any other flag value
            // makes it read an Itinerary.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itinerary.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetItineraryResult> = Creator()
    }

    public class Creator : Parcelable.Creator<GetItineraryResult> {
        override fun createFromParcel(parcel: Parcel): GetItineraryResult {
            val itinerary = if (0 == parcel.readInt()) {
                null
            } else {
                Itinerary.CREATOR.createFromParcel(parcel)
            }
            return GetItineraryResult(
                itinerary = itinerary
            )
        }

        override fun newArray(size: Int): Array<GetItineraryResult?> = arrayOfNulls(size)
    }
}
