/*
 * Lists kinds of one-way price discount, with the unknown constant first and marked
 * @DefaultEnumValue.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class OnewayPriceDiscountType {
    @DefaultEnumValue
    UNKNOWN_ONEWAY_DISCOUNT_TYPE,
    ZONE_ONEWAY_MIDNIGHT,
    CHANGE_END_LOCATION,
}
