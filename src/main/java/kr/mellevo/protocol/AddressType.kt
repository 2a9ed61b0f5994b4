/*
 * Lists the address types that the address text helpers switch on; UNKNOWN_ADDRESS_TYPE carries
 * the default marker.
 */
package kr.mellevo.protocol

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class AddressType {
    @DefaultEnumValue
    UNKNOWN_ADDRESS_TYPE,
    APT,
    BLD,
    HSE,
    ZONE,
    PARKING_LOT,
    ETC,
    FREE_PARKING_LOT,
    PAID_PARKING_LOT,
    ADDRESS_TYPE_ENTER_RESTRICTED,
}
