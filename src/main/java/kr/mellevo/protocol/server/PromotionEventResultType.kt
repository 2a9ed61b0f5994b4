/*
 * Enum holding only its marked default constant, UNKNOWN_PROMOTION_EVENT_RESULT_TYPE.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PromotionEventResultType {
    @DefaultEnumValue
    UNKNOWN_PROMOTION_EVENT_RESULT_TYPE,
}
