/*
 * Declares the injection entry point that fills in DeliveryLocationHomeActivity's dependencies.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

interface DeliveryLocationActivityComponent {
    fun inject(activity: DeliveryLocationHomeActivity)
}
