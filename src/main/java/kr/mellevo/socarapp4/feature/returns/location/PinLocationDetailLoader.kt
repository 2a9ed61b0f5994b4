/*
 * Loads address details for a pin location: it asks the reservation controller for the address at
 * the pin's anyLocation, pairs the reply with a resolved location in a PinLocationDetail, and
 * passes that through filterIfMapCenter keyed on the detail's location. The result is a Maybe, so
 * it can finish without a value.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.Maybe
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.server.GetAddressParams
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDetailLoader(
    private val model: ReturnLocationMapViewModel
) : (PinLocation) -> Maybe<PinLocationDetail> {

    override fun invoke(location: PinLocation): Maybe<PinLocationDetail> {
        return with(model) {
            reservationController
                .getAddress(GetAddressParams(location.anyLocation.toLocation()))
                .map { address ->
                    PinLocationDetail(
                        address.location?.location?.toMapLocation() ?: location.anyLocation,
                        address,
                    )
                }
                .filterIfMapCenter(DetailLocationSelector)
        }
    }

    //pinLocationDetail -> pinLocationDetail.anyLocation
    private object DetailLocationSelector : (PinLocationDetail) -> Location {
        override fun invoke(pinLocationDetail: PinLocationDetail): Location {
            return pinLocationDetail.anyLocation
        }
    }
}
