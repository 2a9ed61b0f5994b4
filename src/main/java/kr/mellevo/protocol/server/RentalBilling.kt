package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

/**
 * Only insuranceId and cardId are required; omitted list and ids take their defaults, so missing
 * JSON keys still yield a valid instance.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class RentalBilling(
    val insuranceId: String,
    val cardId: String,
    val discountOptions: List<RentalDiscountOption> = emptyList(),
    val additionalDiscountId: StringValue? = null,
    val subBillingId: StringValue? = null,
) : Parcelable
