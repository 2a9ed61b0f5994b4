package kr.mellevo.protocol.server.club

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Both fields default to null, so an empty JSON object still yields a view.
 */
@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ClubCouponView(
    val policy: ClubCouponPolicy? = null,
    val coupon: ClubCoupon? = null,
) : Parcelable
