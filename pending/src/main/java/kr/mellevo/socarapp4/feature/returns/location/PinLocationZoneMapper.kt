/*
 * Exposes taking a PinLocation's zone as a reusable function object for mapping operators.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

object PinLocationZoneMapper : kotlin.Function1<PinLocation, Zone> {
    override fun invoke(p0: PinLocation): Zone = p0.zone
}
