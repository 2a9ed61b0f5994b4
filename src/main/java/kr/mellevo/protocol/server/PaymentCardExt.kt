/*
 * Extension functions on PaymentCard that classify its payment type and build a localized display
 * name from string resources. getFullName chooses one of three formats, checked in order, and only
 * its last branch calls the private toTypeString to get a label for the card type.
 */
package kr.mellevo.protocol.server

import android.content.Context

import app.uri.emptyString

import kr.mellevo.protocol.server.billing.CardType
import kr.mellevo.protocol.server.billing.PaymentType

import mellevo.Mellevo.R

/**
 * Only NAVER_PAY yields false. The when has no else, so adding a PaymentType constant stops
 * compilation until it is listed here.
 */
fun PaymentCard.isNotNaverPay(): Boolean {
    return when (paymentType) {
        PaymentType.CARD -> true
        PaymentType.NAVER_PAY -> false
        PaymentType.MELLEVO_CARD -> true
        PaymentType.UNKNOWN_PAYMENT_TYPE -> true
        PaymentType.MELLEVO_PAY_ACCOUNT -> true
        PaymentType.MELLEVO_PAY_CARD -> true
    }
}

/**
 * Corporation-owned cards show the bare name; MELLEVO_PAY_ACCOUNT uses the pay label plus name;
 * other cards append the card type.
 */
fun PaymentCard.getFullName(context: Context): String {
    return when {
        // Checked first, so a corporation-owned MELLEVO_PAY_ACCOUNT still shows only its name; a
        // null owner falls through to the next checks.
        owner?.data is PaymentOwner.Data.Corporation -> {
            name
        }
        paymentType == PaymentType.MELLEVO_PAY_ACCOUNT -> {
            context.getString(R.string.payment_card_full, context.getString(R.string.mellevo_socarpay), name)
        }
        else -> {
            context.getString(R.string.payment_card_full, name, toTypeString(context))
        }
    }
}

private fun PaymentCard.toTypeString(context: Context): String {
    return when (type) {
        CardType.CORPORATION -> {
            context.getString(R.string.payment_card_type_biz)
        }
        CardType.INDIVIDUAL -> {
            context.getString(R.string.payment_card_type_non_biz)
        }
        // An unknown card type gives an empty label, so the full name is still formatted, with an
        // empty second argument.
        CardType.UNKNOWN_CARD_TYPE -> {
            emptyString()
        }
    }
}
