/*
 * Turns an optional pin location into an optional location by taking its anyLocation, and an empty
 * input stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class ExtractOptionalLocation : Function1<Optional<PinLocationDetail>, Optional<Location>> {

    override fun invoke(option: Optional<PinLocationDetail>): Optional<Location> = option.map { pdl ->
        pdl.anyLocation
    }

}
