/*
 * Empty request parameters for fetching an itinerary, usable with parcels, Moshi JSON and kotlinx
 * serialization. With no fields, every instance is interchangeable, and the parcel form is one int
 * that the reader consumes and discards.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public class GetItineraryParams() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A single int is written so that createFromParcel can read exactly one int back and keep
        // the parcel position aligned.
        out.writeInt(1)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetItineraryParams> = Creator()
    }

    public class Creator : Parcelable.Creator<GetItineraryParams> {
        override fun createFromParcel(parcel: Parcel): GetItineraryParams {
            parcel.readInt()
            return GetItineraryParams()
        }

        override fun newArray(size: Int): Array<GetItineraryParams?> = arrayOfNulls(size)
    }
}
