package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

/**
 * Decides whether the camera still needs a default position.
 */
object RentMapActivityNoPermissionNorLocationCheck : ((Tuple5<Boolean, Boolean, Boolean, Boolean, Optional<Location>>) -> Boolean) {

    override fun invoke(tuple: Tuple5<Boolean, Boolean, Boolean, Boolean, Optional<Location>>): Boolean {
        // Only the first and third fields are read; permission, camera and location are ignored.
        val (positioned, _, hasSchemeParams) = tuple

        // True only when the camera is not positioned yet and no scheme location was given.
        val notPositionedNorSchemeParams = positioned.not() && hasSchemeParams.not()

        return notPositionedNorSchemeParams
    }
}
