/*
 * On an end-address click, logs it and opens the location map with false, where the start-address
 * path passes true.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class EndAddressClickHandler(private val activity: DeliveryLocationHomeActivity) : Function1<Unit, Unit> {
    override fun invoke(event: Unit) {
        activity.viewModel.logClick("end_address_setting_button")
        activity.viewModel.routeLocationMap(false)
    }
}
