/*
 * Wraps a list of VirtualCoupon values and can be parcelled or serialized; when the list is not
 * supplied it defaults to an empty list.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class ListVirtualCouponsResult(val virtualCoupons: List<VirtualCoupon> = emptyList()) : Parcelable
