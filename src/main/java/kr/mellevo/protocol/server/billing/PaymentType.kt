package kr.mellevo.protocol.server.billing

import app.annotate.DefaultEnumValue as a_2

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PaymentType {
    /**
     * The first constant acts as the fallback for unrecognized values; keep it first.
     */
    @a_2 UNKNOWN_PAYMENT_TYPE,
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
