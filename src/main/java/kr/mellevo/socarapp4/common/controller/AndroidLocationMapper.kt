/*
 * Converts an optional Android platform location into the map library's Location via
 * toMapLocation, leaving an empty Optional empty.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.toMapLocation

class AndroidLocationMapper : (Optional<android.location.Location>) -> Optional<Location> {

    override fun invoke(option: Optional<android.location.Location>): Optional<Location> {
        return option.map { it.toMapLocation() }
    }
}
