/*
 * True only for the ZONE rental option, compared by equality; every other option gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.protocol.server.CarRentalOption

internal object IsZoneOption : (CarRentalOption) -> Boolean {
    override fun invoke(it: CarRentalOption) = CarRentalOption.ZONE == it
}
