/*
 * Forwards each Boolean to viewModel.showMyLocationButton through onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class MyLocationButtonUpdater(private val viewModel: RentMapViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = viewModel.showMyLocationButton.onNext(p1)
}
