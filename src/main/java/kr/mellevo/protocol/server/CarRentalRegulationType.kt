/*
 * Lists the kinds of rental regulation, with an unknown value marked as the default.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarRentalRegulationType {
    @DefaultEnumValue UNKNOWN_RENTAL_REGULATION_TYPE,
    RULE,
    AGREEMENT,
    TERMS,
    INFORMATION
}
