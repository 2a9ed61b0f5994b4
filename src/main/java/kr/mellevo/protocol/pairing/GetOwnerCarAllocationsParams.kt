/*
 * Holds the request parameters for a single car id. The class is serializable by
 * kotlinx.serialization and Moshi, and it can be passed between Android components as a
 * Parcelable.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetOwnerCarAllocationsParams(
    /**
     * 차량 아이디
     */
    val carId: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetOwnerCarAllocationsParams> =
            object : Parcelable.Creator<GetOwnerCarAllocationsParams> {
                override fun createFromParcel(source: Parcel): GetOwnerCarAllocationsParams =
                    GetOwnerCarAllocationsParams(source.readString()!!)

                override fun newArray(size: Int): Array<GetOwnerCarAllocationsParams?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only carId is written, in the order that createFromParcel reads it back.
        dest.writeString(carId)
    }
}
