/*
 * Enum holding only its marked default constant, UNKNOWN_PROMOTION_EVENT_CREDIT_TYPE.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PromotionEventCreditType {
    @DefaultEnumValue
    UNKNOWN_PROMOTION_EVENT_CREDIT_TYPE,
}
