/*
 * Immutable value carrying charged and paid item lists, two integer amounts, regulations and an
 * insurance id, which can be parcelled or converted to and from JSON.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * The list fields default to empty, so JSON missing those keys still decodes, while chargeAmount,
 * totalAmount and insuranceId have no default and must be present.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class PreviewChangeReservationResult(
    val chargedItems: List<ChargedItem> = emptyList(),
    val paidItems: List<PaidItem> = emptyList(),
    val chargeAmount: Int,
    val totalAmount: Int,
    val regulations: List<ReservationRegulation> = emptyList(),
    val insuranceId: String
) : Parcelable
