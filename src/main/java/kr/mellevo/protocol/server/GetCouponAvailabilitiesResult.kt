/*
 * Holds the coupon availabilities returned as a result, defaulting to an empty list, and can
 * travel as JSON or a Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetCouponAvailabilitiesResult(
    val couponAvailabilities: List<CouponAvailability> = emptyList()
) : Parcelable
