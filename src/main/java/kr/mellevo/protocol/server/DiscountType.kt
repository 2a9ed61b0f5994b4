/*
 * Lists the kinds of discount, with UNKNOWN_DISCOUNT_TYPE marked by DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class DiscountType {
    @DefaultEnumValue
    UNKNOWN_DISCOUNT_TYPE,

    COUPON,

    SKT_MEMBERSHIP,

    CREDIT,

    ADMIN,

    ROUND_DOWN_TO_THE_NEAREST_10_WON,

    PARTNERSHIP,

    MOBILE_VOUCHER_AMOUNT
}
