package kr.mellevo.protocol.server.billing

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PaymentType {
    /**
     * The first constant acts as the fallback for unrecognized values; keep it first.
     */
    @DefaultEnumValue UNKNOWN_PAYMENT_TYPE,
    CARD,
    NAVER_PAY,
    MELLEVO_CARD,
    MELLEVO_PAY_ACCOUNT,
    MELLEVO_PAY_CARD;

    companion object {
        /** Every known type; the reservation screen subtracts the available ones from it. */
        val TO_USE = values().filter { it != UNKNOWN_PAYMENT_TYPE }
    }
}
