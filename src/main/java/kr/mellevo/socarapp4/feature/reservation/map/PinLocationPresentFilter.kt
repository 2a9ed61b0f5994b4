/*
 * Predicate over optional pin-location details. It delegates to ActivityFinisher.checkDefined and
 * passes the parameter name "it" as the label.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import gt.ActivityFinisher

internal object PinLocationPresentFilter : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(
        it: Optional<PinLocationDetail>,
    ) = ActivityFinisher.checkDefined(it, "it")
}
