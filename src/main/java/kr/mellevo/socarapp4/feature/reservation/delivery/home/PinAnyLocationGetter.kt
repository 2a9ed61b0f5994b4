/*
 * Function object returning the anyLocation of a pin location detail, which
 * PinLocationOptionMapper lifts over Optionals.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinAnyLocationGetter : (PinLocationDetail) -> Location {
    override fun invoke(it: PinLocationDetail): Location {
        return it.anyLocation
    }
}
