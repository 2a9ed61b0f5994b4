/*
 * Card-state request params with no fields, carried across Android Parcels as one int marker.
 * writeToParcel writes the marker and CREATOR reads it back before building a fresh instance, so
 * the two sides must change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 카드 상태 얻기 method params
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetMellevoCardStateParams : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<GetMellevoCardStateParams> = object : Creator<GetMellevoCardStateParams> {
            override fun createFromParcel(parcel: Parcel): GetMellevoCardStateParams {
                // consume the marker written by writeToParcel
                parcel.readInt()
                return GetMellevoCardStateParams()
            }

            override fun newArray(size: Int): Array<GetMellevoCardStateParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value 1 carries no data; it only gives createFromParcel a matching int to read,
        // which keeps later reads from the same parcel aligned.
        parcel.writeInt(1)
    }
}
