/*
 * Lists three mobile voucher kinds, with UNKNOWN_MOBILE_VOUCHER_TYPE tagged @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class MobileVoucherType {
    @DefaultEnumValue UNKNOWN_MOBILE_VOUCHER_TYPE,
    MOBILE_VOUCHER_AMOUNT_TYPE,
    MOBILE_VOUCHER_COUPON_TYPE,
}
