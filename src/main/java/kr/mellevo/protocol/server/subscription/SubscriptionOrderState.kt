package kr.mellevo.protocol.server.subscription

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

/**
 * Member names are kept so they still match the enum strings under shrinking.
 */
@KeepClassMembers
public enum class SubscriptionOrderState {
    /** 알 수 없음 */
    @DefaultEnumValue
    UNKNOWN_SUBSCRIPTION_ORDER_STATE,

    /** 결제 실패 */
    PAYMENT_FAILED,

    /** 결제 성공 */
    COMPLETED,

    /** 환불 실패 */
    REFUND_FAILED,

    /** 환불 성공 */
    REFUNDED
}
