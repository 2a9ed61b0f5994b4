/*
 * Wraps a list of CouponPolicy values, empty by default, so kotlinx.serialization, Moshi's
 * generated adapter and Android parcels can all carry it.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCouponPoliciesInCouponBookResult(
    val couponPolicies: List<CouponPolicy> = listOf(),
) : Parcelable
