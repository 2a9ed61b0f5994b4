/*
 * Represents a request with no arguments that can move as JSON, through kotlinx serialization, or
 * inside an Android Parcel. The parcel form still holds one int, so the writer and the creator
 * agree on how much to consume.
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
class GetCurrentCarRentalCompactViewParams : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This int carries no data, and createFromParcel reads and discards exactly one int, so
        // both sides must change together or later reads from a shared parcel go out of step.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCurrentCarRentalCompactViewParams> =
            object : Parcelable.Creator<GetCurrentCarRentalCompactViewParams> {

                override fun createFromParcel(parcel: Parcel): GetCurrentCarRentalCompactViewParams {
                    parcel.readInt()
                    return GetCurrentCarRentalCompactViewParams()
                }

                override fun newArray(size: Int): Array<GetCurrentCarRentalCompactViewParams?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
