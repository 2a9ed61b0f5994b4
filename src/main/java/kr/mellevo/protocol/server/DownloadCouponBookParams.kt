/*
 * Holds a coupon content id and a coupon policy id as a data class that kotlinx.serialization, a
 * generated Moshi adapter and an Android Parcel can all carry. writeToParcel writes
 * couponContentId and then couponPolicyId, and Creator reads them back by position in the same
 * order. Swapping the order on only one side would silently exchange the two ids.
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
data class DownloadCouponBookParams(
    val couponContentId: Int,

    val couponPolicyId: Int
) : Parcelable {

    override fun writeToParcel(outState: Parcel, flag: Int) = with(outState) {
        writeInt(couponContentId)
        writeInt(couponPolicyId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DownloadCouponBookParams> {
        override fun createFromParcel(parcel: Parcel): DownloadCouponBookParams = DownloadCouponBookParams(
            parcel.readInt(),
            parcel.readInt(),
        )
        override fun newArray(size: Int): Array<DownloadCouponBookParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadCouponBookParams> = Creator()
    }
}
