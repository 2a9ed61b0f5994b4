/*
 * Click callback that ignores its input and has the view model log the parking-detail button
 * click.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ParkingDetailClickLogger(private val activity: LocationMapActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        with(activity) {
            viewModel.logClickParkingDetailButton()
        }
    }
}
