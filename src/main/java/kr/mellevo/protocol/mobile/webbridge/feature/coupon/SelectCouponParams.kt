/*
 * Request parameters that select a coupon by its code, usable with parcels, Moshi JSON and kotlinx
 * serialization. The parcel form is only the code string.
 */
package kr.mellevo.protocol.mobile.webbridge.feature.coupon

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class SelectCouponParams(
    val couponCode: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(couponCode)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<SelectCouponParams> = Creator()
    }

    public class Creator : Parcelable.Creator<SelectCouponParams> {
        override fun createFromParcel(parcel: Parcel): SelectCouponParams = SelectCouponParams(
            couponCode = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SelectCouponParams?> = arrayOfNulls(size)
    }
}
