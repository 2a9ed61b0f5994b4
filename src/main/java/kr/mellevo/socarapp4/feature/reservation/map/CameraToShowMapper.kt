/*
 * Pairs each camera request with the first value of cameraInitialPositioned. CameraUpdateConsumer
 * uses that Boolean to tell whether the initial camera position was already set, so it raises the
 * flag only once.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource

class CameraToShowMapper(private val activity: RentMapActivity) : Function1<RentMapViewModel.CameraToShow, SingleSource<out Pair<RentMapViewModel.CameraToShow, Boolean>>> {

    override fun invoke(cameraToShow: RentMapViewModel.CameraToShow): SingleSource<out Pair<RentMapViewModel.CameraToShow, Boolean>> {
        return activity.rentMapViewModel.cameraInitialPositioned
            .first()
            .map(CameraToShowPairMapper(cameraToShow))
    }
}
