/*
 * Carries whether a coupon can be applied and the discount it gives; coupon defaults to null,
 * while available and discountAmount must always be given.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@Parcelize
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CouponAvailability(
    val coupon: Coupon? = null,
    val available: Boolean,
    val discountAmount: Int,
) : Parcelable
