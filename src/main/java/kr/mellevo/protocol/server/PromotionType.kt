/*
 * Enumerates promotion kinds, with UNKNOWN_PROMOTION_TYPE marked as the default and three further
 * named constants after it.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class PromotionType {
    @DefaultEnumValue
    UNKNOWN_PROMOTION_TYPE,
    PASSPORT_FREE_TRIAL_FOR_1_MONTH,
    PASSPORT_FREE_TRIAL_FOR_1_MONTH_PARTNERSHIP,
    PASSPORT_FREE_TRIAL_FOR_2_MONTH_NAVER,
}
