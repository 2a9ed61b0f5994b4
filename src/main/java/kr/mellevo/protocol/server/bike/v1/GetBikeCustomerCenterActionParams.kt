/*
 * Represents a request with no fields, which still supports Parcel and JSON transfer like the
 * other protocol types.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class GetBikeCustomerCenterActionParams(
    /* no properties */
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int that createFromParcel reads and discards. The two must stay paired so the
        // parcel stays aligned for whatever is read after it.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetBikeCustomerCenterActionParams> {
        override fun createFromParcel(parcel: Parcel): GetBikeCustomerCenterActionParams {
            parcel.readInt()
            // Every instance is the same, so nothing that was read is needed to build one.
            return GetBikeCustomerCenterActionParams()
        }

        override fun newArray(size: Int): Array<GetBikeCustomerCenterActionParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBikeCustomerCenterActionParams> = Creator()
    }
}
