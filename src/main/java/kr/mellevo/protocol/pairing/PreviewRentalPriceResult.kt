/*
 * Describes a previewed rental price: charged and paid items, charge and total amounts, and an
 * optional discount tag.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * Item lists default to empty and discountTag to null; both amounts have no default.
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Parcelize
data class PreviewRentalPriceResult(
    val chargedItems: List<ChargedItem> = emptyList(),
    val paidItems: List<PaidItem> = emptyList(),
    val chargeAmount: Int,
    val discountTag: StringValue? = null,
    val totalAmount: Int,
) : Parcelable
