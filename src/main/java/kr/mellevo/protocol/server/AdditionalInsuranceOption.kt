/*
 * Holds one extra insurance choice: a kind tag plus optional AXA driver and discount details, with
 * every field defaulted so an empty instance can be built.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kotlinx.parcelize.Parcelize

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
@Serializable
data class AdditionalInsuranceOption(
    val type: AdditionalInsuranceOptionType = AdditionalInsuranceOptionType.UNKNOWN_ADDITIONAL_INSURANCE_OPTION_TYPE,
    val axa: AxaDriverInsuranceOption? = null,
    val discount: DiscountInsuranceOption? = null
) : Parcelable
