/*
 * Handles a car-class pick by routing the view model to the rent-time step with the picked
 * interval, then dismissing the popup.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.telrevik.TelreVikPopupFragment
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class CarClassSelectionHandler(
    private val activity: DeliveryHomeActivity,
    private val dialog: TelreVikPopupFragment,
) : (Triple<CarClass, PinLocationDetail, Interval>) -> Unit {
    override fun invoke(triple: Triple<CarClass, PinLocationDetail, Interval>) {
        // Only the interval is used; the car class and location in the triple are ignored.
        activity.viewModel.routeRentTime(false, triple.third)
        dialog.dismiss()
    }
}
