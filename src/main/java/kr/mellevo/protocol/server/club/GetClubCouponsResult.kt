/*
 * Holds the list of club coupons returned by the server and lets it cross Android process
 * boundaries as a Parcel. writeToParcel and Creator.createFromParcel must stay in step, using a
 * count followed by each coupon in its own parcel format, read back in that same order.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetClubCouponsResult(
    val coupons: List<ClubCouponView> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val coupons = this@GetClubCouponsResult.coupons
        dest.writeInt(coupons.size)
        for (coupon in coupons) {
            coupon.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<GetClubCouponsResult> {
        override fun newArray(size: Int): Array<GetClubCouponsResult?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): GetClubCouponsResult {
            val size = source.readInt()
            val coupons = ArrayList<ClubCouponView>(size)
            // Each coupon is read with ClubCouponView's CREATOR, mirroring coupon.writeToParcel; a
            // list of three is written as 3 followed by three coupon records.
            repeat(size) { coupons.add(ClubCouponView.CREATOR.createFromParcel(source)) }
            return GetClubCouponsResult(coupons)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetClubCouponsResult> = Creator()
    }
}
