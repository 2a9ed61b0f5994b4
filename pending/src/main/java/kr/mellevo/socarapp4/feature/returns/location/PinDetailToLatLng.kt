/*
 * Maps a pin location detail to a map location by returning its anyLatLng property unchanged, so
 * it can be passed as a plain function value.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.map.model.Location
import kr.mellevo.socarapp4.common.model.PinLocationDetail

//pinLocationDetail -> pinLocationDetail.anyLatLng
object PinDetailToLatLng : (PinLocationDetail) -> Location {
    override fun invoke(pinLocationDetail: PinLocationDetail): Location {
        return pinLocationDetail.anyLatLng
    }
}
