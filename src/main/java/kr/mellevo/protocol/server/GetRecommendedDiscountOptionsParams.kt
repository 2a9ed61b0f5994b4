/*
 * Request parameters that hold an optional itinerary and that Moshi, kotlinx.serialization and
 * Android Parcel can all carry. In the Parcel form, an int flag (0 for null, 1 otherwise) comes
 * before the itinerary's own parcel data.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class GetRecommendedDiscountOptionsParams(
    public val itinerary: Itinerary? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (itinerary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itinerary.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetRecommendedDiscountOptionsParams> =
                object : Parcelable.Creator<GetRecommendedDiscountOptionsParams> {
            // Reads in the order writeToParcel wrote: first the flag, then the itinerary only when
            // the flag is not 0.
            override fun createFromParcel(parcel: Parcel) = GetRecommendedDiscountOptionsParams(
            itinerary = if (parcel.readInt() == 0) null else Itinerary.CREATOR.createFromParcel(parcel)
        )

            override fun newArray(size: Int): Array<GetRecommendedDiscountOptionsParams?> = arrayOfNulls(size)
        }
    }
}
