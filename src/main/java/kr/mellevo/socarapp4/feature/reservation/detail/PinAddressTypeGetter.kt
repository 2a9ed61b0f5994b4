/*
 * Reads the address type of a pin location, for use as a mapping function over Optional pins.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.AddressType
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object PinAddressTypeGetter : (PinLocationDetail) -> AddressType {

    override operator fun invoke(pinLocation: PinLocationDetail): AddressType {
        return pinLocation.type
    }
}
