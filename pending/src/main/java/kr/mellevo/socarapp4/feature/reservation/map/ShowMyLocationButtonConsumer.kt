/*
 * Forwards each Boolean into the view model's showMyLocationButton through onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ShowMyLocationButtonConsumer(private val viewModel: ReturnMapViewModel): (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
        return viewModel.showMyLocationButton.onNext(it)
    }
}
