/*
 * Lists the three permitted coupon book type values, one annotated DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CouponBookType {

    @DefaultEnumValue B,
    C,
    T,
}
