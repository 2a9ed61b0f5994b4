/*
 * Response listing the user's payment cards and whether the member's birth identity is confirmed.
 * The card list defaults to empty when the response omits it.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
@Parcelize
public data class GetPaymentCardsResult(
    val cards: List<PaymentCard> = emptyList(),
    val isMemberBirthIdentified: Boolean,
) : Parcelable
