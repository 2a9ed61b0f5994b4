/*
 * Adds a getAddress function that returns the location's address property, typed as nullable.
 */
package kr.mellevo.protocol.protobuf.apis

import kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.AddressedRentalLocation
import kr.mellevo.protobuf.apis.carsharing.common.v1.Address

fun AddressedRentalLocation.getAddress(): Address? = address
