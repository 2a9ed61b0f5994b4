/*
 * Writes each received name into the start-location container's text view, mirroring
 * EndLocationNameBinder for the other container.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class StartLocationNameBinder(private val activity: DeliveryLocationHomeActivity) : Function1<String, Unit> {
    override fun invoke(name: String) {
        activity.binding.containerDeliveryStartLocation.deliveryLocationName.text = name
    }
}
