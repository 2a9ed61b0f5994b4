/*
 * Lists coupon issuance states, and UNKNOWN_COUPON_ISSUANCE_TYPE carries the DefaultEnumValue
 * marker.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CasperCouponIssuanceState {
    @DefaultEnumValue UNKNOWN_COUPON_ISSUANCE_TYPE,
    PREV_COUPON_USED,
    CURRENT_COUPON_USED,
    CURRENT_COUPON_ISSUED,
    ISSUABLE
}
