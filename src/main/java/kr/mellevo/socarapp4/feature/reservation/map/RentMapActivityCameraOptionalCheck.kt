/*
 * Tests whether an Optional camera-to-show value is defined, returning false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

internal object RentMapActivityCameraOptionalCheck : ((Optional<RentMapViewModel.CameraToShow>) -> Boolean) {

    override fun invoke(option: Optional<RentMapViewModel.CameraToShow>): Boolean = option.isDefined
}
