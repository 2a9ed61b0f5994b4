/*
 * Contract for supplying a ReservationActivity with its dependencies through inject.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

interface ReservationInjector {
    fun inject(activity: ReservationActivity)
}
