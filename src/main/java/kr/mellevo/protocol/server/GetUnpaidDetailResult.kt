/*
 * Carries total, paid and unpaid amounts plus an optional car rental and payment card, both
 * defaulting to null, and can be parceled or serialized.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
@Parcelize
data class GetUnpaidDetailResult(
    val totalAmount: Int,
    val paidAmount: Int,
    val unpaidAmount: Int,
    val carRental: CarRentalCompact? = null,
    val paymentCard: PaymentCard? = null,
) : Parcelable
