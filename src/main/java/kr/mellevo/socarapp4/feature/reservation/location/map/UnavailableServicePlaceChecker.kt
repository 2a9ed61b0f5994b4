/*
 * Side-effect step that asks the view model to check whether a place is unavailable for the
 * tuple's service type. It acts only when the constructor location is non-null and checkEnabled is
 * true. In that case it converts the location with toLocation first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.PageType

class UnavailableServicePlaceChecker(
    private val location: Location?,
    private val checkEnabled: Boolean,
    private val viewModel: LocationMapViewModel,
) : (Tuple4<PageType, PinLocationDetail, PinLocationDetail, ServiceType>) -> Unit {

    override fun invoke(tuple: Tuple4<PageType, PinLocationDetail, PinLocationDetail, ServiceType>) {
        val serviceType = tuple.component4()
        // Only the service type is read from the tuple. With a null location or checkEnabled
        // false, the call does nothing.
        location?.let {
            if (checkEnabled) {
                viewModel.checkUnavailableServicePlace(it.toLocation(), serviceType)
            }
        }
    }
}
