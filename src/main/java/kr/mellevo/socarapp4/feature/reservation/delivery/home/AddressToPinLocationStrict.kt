/*
 * Does the same address-to-pin mapping, but rejects a result that has no location before reading
 * its coordinates.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object AddressToPinLocationStrict : (GetAddressResult) -> Optional<PinLocationDetail> by {
    /**
     * The check runs before the !! dereferences below, so a missing location raises
     * ParamNotFoundException rather than NullPointerException.
     */
    if (it.location == null) throw BaseViewModel.ParamNotFoundException()
    val location = Location(it.location!!.location.lng, it.location!!.location.lat).toMapLocation()
    PinLocationDetail(location, it).asOptional()
}
