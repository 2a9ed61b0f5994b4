/*
 * Injects DeliveryLocationHomeViewModel and, through plus, derives the activity component from a
 * DeliveryLocationHomeModule.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeViewModel

interface DeliveryLocationViewModelComponent {
    fun plus(module: DeliveryLocationHomeModule): DeliveryLocationActivityComponent
    fun inject(viewModel: DeliveryLocationHomeViewModel)
}
