/*
 * On any error, ends the activity's animator if one exists, then pushes an irrelevant signal into
 * stateRelay.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.relay.onNextIrrelevant

class RentMapErrorHandler(private val activity: RentMapActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.animator?.end()
        activity.stateRelay.onNextIrrelevant()
    }
}
