/*
 * Compares two optional pin locations by their coordinate and address-result pair only, so any
 * other fields are ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object ArePinLocationsEqual : Function2<Optional<PinLocationDetail>, Optional<PinLocationDetail>, Boolean> {

    override fun invoke(
        old: Optional<PinLocationDetail>,
        new: Optional<PinLocationDetail>,
    ): Boolean {
        // Two empty inputs both yield null and match, while one empty side never matches a defined
        // pair.
        return old.map(OldPinLocationAddressPair).getOrNull() == new.map(NewPinLocationAddressPair).getOrNull()
    }

}
