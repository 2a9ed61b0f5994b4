/*
 * Declares injection for the delivery home and delivery time view models. Its plus operator takes
 * a DeliveryHomeViewModelProvider and returns a DeliveryHomeInjector.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

interface DeliveryHomeComponent {
    fun inject(viewModel: DeliveryHomeViewModel)
    fun inject(viewModel: DeliveryTimeViewModel)
    operator fun plus(module: DeliveryHomeViewModelProvider): DeliveryHomeInjector
}
