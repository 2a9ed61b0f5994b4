/*
 * Ignores the Int it receives and pushes an irrelevant value into the activity's stateRelay on
 * each call.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.relay.onNextIrrelevant
import kotlin.jvm.internal.Lambda

class RentMapIntegerHandler(private val activity: RentMapActivity) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.stateRelay.onNextIrrelevant()
    }
}
