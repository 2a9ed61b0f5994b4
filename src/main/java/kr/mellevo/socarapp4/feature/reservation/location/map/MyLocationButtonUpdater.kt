/*
 * Forwards each boolean it receives to the view model's showMyLocationButton subject.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class MyLocationButtonUpdater(val viewModel: LocationMapViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.showMyLocationButton.onNext(it)
    }

}
