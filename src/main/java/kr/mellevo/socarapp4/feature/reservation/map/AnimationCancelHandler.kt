/*
 * Works as an error predicate that returns true only for animation-cancel exceptions. For those it
 * logs the error and signals the activity's state relay. Any other throwable gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.animation.AnimationCancelException
import app.fileops.logError
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant

internal class AnimationCancelHandler(
    private val activity: RentMapActivity,
) : (Throwable) -> Boolean {
    override fun invoke(
        it: Throwable,
    ) = if (it is AnimationCancelException) {
        it.logError(activity)
        activity.stateRelay.onNextIrrelevant()
        true
    } else false
}
