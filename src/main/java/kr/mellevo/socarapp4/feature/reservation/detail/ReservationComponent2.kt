/*
 * Injection contract: combine it with a view model provider, or inject a reservation view model
 * directly.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

interface ReservationComponent2 {

    operator fun plus(providerModule: ReservationViewModelProvider): ReservationInjector

    fun inject(viewModel: ReservationViewModel)
}
