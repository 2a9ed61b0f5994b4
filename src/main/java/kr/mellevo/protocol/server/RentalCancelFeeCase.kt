/*
 * Lists the cancellation-fee cases a rental can carry; UNKNOWN_RESERVATION_CANCEL_FEE_CASE is
 * annotated as the default value.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class RentalCancelFeeCase {

    @DefaultEnumValue
    UNKNOWN_RESERVATION_CANCEL_FEE_CASE,

    CASE_0,

    CASE_15,

    CASE_30,

    NEW_CASE_0,

    NEW_CASE_5,

    NEW_CASE_20,

    NEW_CASE_30,

    NO_REFUND_CASE_0,

    NO_REFUND_CASE_100,
}
