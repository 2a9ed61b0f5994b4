/*
 * Holds the list of payment cards returned by a lookup, defaulting to empty. It parcels the list
 * as a count followed by each card's own parcel form.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetPaymentCardsResult(
    val paymentCards: List<PaymentCard> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many card records follow; both
        // methods must keep this order.
        parcel.writeInt(paymentCards.size)
        paymentCards.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPaymentCardsResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetPaymentCardsResult> {
        override fun createFromParcel(parcel: Parcel): GetPaymentCardsResult {
            val paymentCardsCount = parcel.readInt()
            // Presized with the count, so two cards means reading 2 and then two PaymentCard
            // records in the order they were written.
            val paymentCards = ArrayList<PaymentCard>(paymentCardsCount)
            repeat(paymentCardsCount) {
                paymentCards.add(PaymentCard.CREATOR.createFromParcel(parcel))
            }
            return GetPaymentCardsResult(paymentCards)
        }

        override fun newArray(size: Int): Array<GetPaymentCardsResult?> = arrayOfNulls(size)
    }
}
