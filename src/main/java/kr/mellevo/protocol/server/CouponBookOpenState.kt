/*
 * Lists the two open states a coupon book can report, one annotated DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CouponBookOpenState {

    @DefaultEnumValue
    COUPON_BOOK_OPEN,
    COUPON_BOOK_WAIT,
}
