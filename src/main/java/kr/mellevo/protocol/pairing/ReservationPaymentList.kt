package kr.mellevo.protocol.pairing

import android.os.Parcelable
import ej.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Only payments has a default, so JSON may omit it, but totalAmount and totalPaidAmount must be
 * present.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationPaymentList(
    val payments: List<ReservationPayment> = emptyList(),
    val totalAmount: Int,
    val totalPaidAmount: Int
) : Parcelable
