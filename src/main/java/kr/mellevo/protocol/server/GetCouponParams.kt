/*
 * Holds the coupon request parameters, a required integer policy id and an optional
 * marketing-consent value, and can be carried by kotlinx serialization, Moshi or an Android
 * parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Parcelize
data class GetCouponParams(
        val couponPolicyId: Int,
        val agreedAllMarketingMethods: BoolValue? = null
) : Parcelable
