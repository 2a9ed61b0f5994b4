/*
 * Holds a user's two agreement flags and a coupon issuance state, which can be read from and
 * written to JSON and passed through an Android Parcel. writeToParcel and Creator.createFromParcel
 * must keep the same order: two ints for the flags, then the enum name.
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
data class CasperEventUserStateResult(
    val providingPersonalInfoAgreed: Boolean,
    val receivingMarketingInfoAgreed: Boolean,
    val couponIssuanceState: CasperCouponIssuanceState = CasperCouponIssuanceState.values()[0]
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (providingPersonalInfoAgreed) 1 else 0)
        parcel.writeInt(if (receivingMarketingInfoAgreed) 1 else 0)
        parcel.writeString(couponIssuanceState.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CasperEventUserStateResult> {
        override fun createFromParcel(parcel: Parcel): CasperEventUserStateResult {
            return CasperEventUserStateResult(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                CasperCouponIssuanceState.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CasperEventUserStateResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasperEventUserStateResult> = Creator()
    }
}
