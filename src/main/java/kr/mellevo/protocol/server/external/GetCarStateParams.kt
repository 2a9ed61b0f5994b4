/*
 * Holds a single car identifier as a request payload that can go through Moshi, kotlinx
 * serialization or Android parceling. writeToParcel writes only carId, and the nested Creator
 * reads it back in that same order.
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
data class GetCarStateParams(val carId: String) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarStateParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarStateParams> {
        override fun createFromParcel(parcel: Parcel): GetCarStateParams {
            // The non-null assertion means a parcel holding a null string at this position throws
            // instead of building an object.
            return GetCarStateParams(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GetCarStateParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carId)
    }
}
