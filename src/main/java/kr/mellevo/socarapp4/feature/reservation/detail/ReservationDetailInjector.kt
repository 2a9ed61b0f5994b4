/*
 * Declares the injection entry point for a ReservationLocationBottomSheet.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

interface ReservationDetailInjector {
    fun inject(bottomSheet: ReservationLocationBottomSheet)
}
