/*
 * An immutable reservation payment that Moshi, kotlinx.serialization and Android parcels can all
 * carry. Only id has no default; omitted fields become empty item lists, a null expiry or the
 * UNKNOWN_ enum entries.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import app.annotate.DefaultEnumValue

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int64Value

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class ReservationPayment(
    val id: String,
    val type: Type = Type.UNKNOWN_TYPE,
    val chargedItems: List<ChargedItem> = emptyList(),
    val paidItems: List<PaidItem> = emptyList(),
    val state: State = State.UNKNOWN_STATE,
    val expiresAt: Int64Value? = null,
) : Parcelable {

    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue
        UNKNOWN_TYPE,
        RENTAL,
        PENALTY,
        HIPASS,
    }

    @KeepClassMembers
    enum class State {
        /**
         * UNKNOWN_STATE is the constructor default, so a payment built without a state is never
         * taken for a real state.
         */
        @DefaultEnumValue
        UNKNOWN_STATE,
        REQUESTED,
        COMPLETED,
        CANCELED,
        EXPIRED,
        WILL_BE_REQUESTED,
        PAYMENT_FAILED,
        REFUNDED,
        REFUND_FAILED,
    }
}
