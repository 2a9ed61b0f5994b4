/*
 * Card entry data, passed between components as a Parcelable and serializable with
 * kotlinx.serialization and with Moshi through PaymentCardItemJsonAdapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.CardType

/**
 * cardType defaults to the first declared CardType constant, so reordering that enum changes the
 * default.
 */
@Parcelize
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PaymentCardItem(
    val cardNumber: String,
    val expiryYear: String,
    val expiryMonth: String,
    val cardPassword: StringValue? = null,
    val cardType: CardType = CardType.values()[0],
) : Parcelable
