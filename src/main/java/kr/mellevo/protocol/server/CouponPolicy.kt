/*
 * Holds one coupon policy record that kotlinx.serialization and Moshi can serialize and that can
 * be passed between Android components as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * Only couponPolicyId and title have no defaults; the division falls back to the first declared
 * CouponPolicyDivision constant, and the remaining fields to null.
 */
@Serializable
@JsonClass(generateAdapter = true)
@kotlinx.android.parcel.Parcelize
@KeepClassMembers
data class CouponPolicy(
    val couponPolicyId: Int,
    val couponPolicyDivision: CouponPolicyDivision = CouponPolicyDivision.values()[0],
    val title: String,
    val instruction: StringValue? = null,
    val usableOnWeekend: BoolValue? = null,
    val detail: CouponPolicyDetail? = null,
) : Parcelable
