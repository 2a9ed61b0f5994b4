/*
 * Holds an optional coupon policy and an optional coupon, and carries them across Android parcels.
 * Each field is written as an int presence flag followed by the object's own parcel data, and
 * CREATOR reads them back in the same order.
 */
package kr.mellevo.protocol.server.club

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ClubCouponView(
    val policy: ClubCouponPolicy? = null,
    val coupon: ClubCoupon? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks null, and 1 means nested parcel data follows, so policy must always be
        // written before coupon.
        if (policy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            policy.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubCouponView> = object : Parcelable.Creator<ClubCouponView> {
            // Each readInt consumes a flag before the nested read, so this argument order must
            // match writeToParcel.
            override fun createFromParcel(parcel: Parcel): ClubCouponView = ClubCouponView(
                policy = if (parcel.readInt() == 0) null else ClubCouponPolicy.CREATOR.createFromParcel(parcel),
                coupon = if (parcel.readInt() == 0) null else ClubCoupon.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ClubCouponView?> = arrayOfNulls(size)
        }
    }
}
