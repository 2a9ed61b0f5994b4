/*
 * Request parameters with no fields, which can be parcelled and serialized. writeToParcel writes a
 * single 1, and createFromParcel reads and discards one int, so both sides move the parcel
 * position by the same amount.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class GetDeliveryRegionsParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDeliveryRegionsParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetDeliveryRegionsParams> {
        override fun createFromParcel(parcel: Parcel): GetDeliveryRegionsParams {
            // The value is ignored, but reading it keeps any later data in the parcel aligned.
            parcel.readInt()
            return GetDeliveryRegionsParams()
        }

        override fun newArray(size: Int): Array<GetDeliveryRegionsParams?> = arrayOfNulls(size)
    }
}
