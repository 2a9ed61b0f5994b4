/*
 * Lists rental options, with UNKNOWN_DELIVERY_OPTION marked @DefaultEnumValue beside ZONE and
 * DELIVERY.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarRentalOption {
    @DefaultEnumValue
    UNKNOWN_DELIVERY_OPTION,

    ZONE, DELIVERY
}
