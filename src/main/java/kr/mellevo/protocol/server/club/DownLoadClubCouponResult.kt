/*
 * Response that optionally carries a ClubCouponView. In the parcel form, an int presence flag
 * comes before the coupon's own parcel data. Creator reads the flag first and delegates to
 * ClubCouponView.CREATOR only when the flag is non-zero, so both sides must keep that order.
 */
package kr.mellevo.protocol.server.club

@proguard.annotation.KeepClassMembers
@kotlinx.serialization.Serializable
@com.squareup.moshi.JsonClass(generateAdapter = true)
data class DownLoadClubCouponResult(
    val coupon: ClubCouponView? = null,
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // 0 marks an absent coupon and nothing else follows; 1 means the coupon's own fields
        // follow directly.
        if (coupon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            coupon.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<DownLoadClubCouponResult> = Creator()
    }

    class Creator : android.os.Parcelable.Creator<DownLoadClubCouponResult> {
        override fun createFromParcel(parcel: android.os.Parcel): DownLoadClubCouponResult {
            return DownLoadClubCouponResult(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ClubCouponView.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<DownLoadClubCouponResult?> {
            return arrayOfNulls(size)
        }
    }

}
