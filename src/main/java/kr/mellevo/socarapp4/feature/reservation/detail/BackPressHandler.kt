/*
 * Function object that, given an Irrelevant value, sends a back press through the reservation
 * activity's back-press dispatcher.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.Irrelevant

class BackPressHandler(
    private val activity: ReservationActivity,
) : (Irrelevant) -> Unit {

    override operator fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
