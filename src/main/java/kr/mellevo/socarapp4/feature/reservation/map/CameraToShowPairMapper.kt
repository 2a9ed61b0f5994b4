/*
 * Attaches one fixed camera request to each Boolean it receives, with the request first in the
 * pair.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class CameraToShowPairMapper(private val show: RentMapViewModel.CameraToShow) : Function1<Boolean, Pair<RentMapViewModel.CameraToShow, Boolean>> {

    override fun invoke(it: Boolean): Pair<RentMapViewModel.CameraToShow, Boolean> = show to it
}
