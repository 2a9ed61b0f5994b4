/*
 * Holds an optional Marker and carries it through Android parcels and JSON. Parcel writes put an
 * int flag before the marker, and the Creator reads that flag first, so both sides must keep the
 * same order.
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
data class GetMarkerResult(
    val marker: Marker? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        marker.let { safeValue ->
            if (safeValue == null) {
                // A 0 flag alone marks a null marker, while 1 means Marker's own parcel data
                // follows.
                out.writeInt(0)
            } else {
                out.writeInt(1)
                safeValue.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetMarkerResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetMarkerResult> {
        override fun createFromParcel(parcel: Parcel) = GetMarkerResult(
            marker = if (parcel.readInt() == 0) null else Marker.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<GetMarkerResult?>(size)
    }
}
