/*
 * Injection contract for reservation detail. Adding a TelreVikSheetFactory yields a
 * ReservationDetailInjector, and inject fills a ReservationDetailViewModel.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

interface ReservationComponent {

    operator fun plus(telreVikSheetFactory: TelreVikSheetFactory): ReservationDetailInjector

    fun inject(injection: ReservationDetailViewModel)
}
