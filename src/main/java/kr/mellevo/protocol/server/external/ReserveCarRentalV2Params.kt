/*
 * Carries an optional Itinerary as the request parameters for a V2 car rental reservation, with
 * JSON handled by Moshi and kotlinx.serialization and Android parceling written by hand.
 * writeToParcel and Creator share one layout: an int presence flag, then the nested Itinerary only
 * when the flag is 1.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ReserveCarRentalV2Params(
    val itinerary: Itinerary? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null itinerary writes only the flag 0; otherwise the flag 1 is followed by Itinerary's
        // own parcel bytes.
        if (itinerary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            itinerary.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReserveCarRentalV2Params> = Creator()
    }

    class Creator : Parcelable.Creator<ReserveCarRentalV2Params> {
        override fun createFromParcel(parcel: Parcel): ReserveCarRentalV2Params {
            return ReserveCarRentalV2Params(
                (if (parcel.readInt() == 0) null else Itinerary.CREATOR.createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<ReserveCarRentalV2Params?> {
            return arrayOfNulls(size)
        }
    }

}
