/*
 * Holds a single `carId` string and can be carried through Moshi, kotlinx.serialization or an
 * Android `Parcel`.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetCarProductNoticeParams(
    val carId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only `carId` is written, so `createFromParcel` must read exactly one string in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarProductNoticeParams> = object : Parcelable.Creator<GetCarProductNoticeParams> {
            override fun createFromParcel(parcel: Parcel): GetCarProductNoticeParams {
                // A null string from the parcel makes the cast throw instead of building an
                // instance.
                return GetCarProductNoticeParams(parcel.readString() as String)
            }

            override fun newArray(size: Int): Array<GetCarProductNoticeParams?> {
                return arrayOfNulls(size)
            }

        }

    }
}
