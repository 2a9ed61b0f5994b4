/*
 * Holds a coupon code and a policy id, annotated for Moshi and kotlinx serialization and made
 * Parcelable by hand: the static CREATOR rebuilds an instance from the two strings that
 * writeToParcel writes, in field order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CouponDiscountOption(
    val couponCode: String,
    val policyId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDiscountOption> = Creator()
    }

    class Creator : Parcelable.Creator<CouponDiscountOption> {
        /**
         * Reads in the same order writeToParcel writes; a null string read from the parcel fails
         * the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = CouponDiscountOption(
            couponCode = parcel.readString()!!,
            policyId = parcel.readString()!!,
        )

        override fun newArray(size: Int) = kotlin.arrayOfNulls<CouponDiscountOption>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(policyId)
    }

    override fun describeContents() = 0
}
