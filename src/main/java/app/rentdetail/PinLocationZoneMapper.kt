/*
 * Reads a pin location's zone, giving null when the location has none.
 */
package app.rentdetail

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation
import kotlin.Function1

object PinLocationZoneMapper: Function1<PinLocation, Zone?> {

    override fun invoke(it: PinLocation): Zone? {
        return it.zone
    }
}
