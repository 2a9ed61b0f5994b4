/*
 * Holds a payment-cards reply: a card list, a required birth flag and two optional billing ids,
 * readable by Moshi or kotlinx.serialization and passed as a Parcelable.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
data class GetPaymentCardsV2Result(
    val cards: List<PaymentCard> = emptyList(),
    val isMemberBirthIdentified: Boolean,
    val reservationBillingId: StringValue? = null,
    val defaultBillingId: StringValue? = null,
) : Parcelable
