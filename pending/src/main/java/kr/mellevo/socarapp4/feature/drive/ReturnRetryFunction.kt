/*
 * Turns a failed return attempt and its retry count into a publisher. It yields a timer that emits
 * after a wait when the door lock is the only unmet return condition and the door was locked
 * recently by server time. In every other case it yields an error carrying the original failure.
 */
package kr.mellevo.socarapp4.feature.drive

import app.relay.onNextIrrelevant
import io.reactivex.Flowable
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kr.mellevo.protocol.ExtraKeys
import kr.mellevo.protocol.server.CarReturnConditionType
import kr.mellevo.protocol.server.CarReturnConditions
import kr.mellevo.retrofit.api2.model.Api2Exception
import org.reactivestreams.Publisher

class ReturnRetryFunction(
    private val model: SmartKeyViewModel
) : Function1<Pair<Throwable, Int>, Publisher<out Serializable>> {
    override fun invoke(p: Pair<Throwable, Int>): Publisher<out Serializable> {
        val (error, retryCount) = p
        // Only an Api2Exception carries return conditions and server time. Counts 0 to 19 are
        // considered, so from count 20 on the error passes through.
        if (error is Api2Exception && retryCount < 20) {
            val returnConditions = error.getExtra(ExtraKeys.RETURN_CONDITIONS, CarReturnConditions::class)
            val curServerTimeMillis = error.serverTimeMillis

            // Example: now 10000 and lastDoorLockedAt 9000 give 1000 ms elapsed, which is recent
            // if TIMEOUT_DOOR_LOCK_MILLIS exceeds 1000. A missing server time or lock time counts
            // as not recent.
            val isDoorRecentlyLocked = (curServerTimeMillis
                ?.let { now ->
                    returnConditions
                        ?.lastDoorLockedAt
                        ?.let { now.toLong() - it.value < SmartKeyViewModel.TIMEOUT_DOOR_LOCK_MILLIS }
                } ?: false)

            // This is null when the conditions are absent, and true when no condition is invalid,
            // since all on an empty list is true.
            val isInvalidReturnConditionDoorLockedOnly = returnConditions
                ?.conditions
                ?.filterNot { it.valid }
                ?.all { it.type == CarReturnConditionType.DOOR_LOCKED }

            return if (isDoorRecentlyLocked && isInvalidReturnConditionDoorLockedOnly == true) {
                // The animation fires only on the first retry.
                if (retryCount == 0) onNextIrrelevant(model.animationTrigger)
                Flowable.timer(SmartKeyViewModel.WAIT_FOR_RETRY_RETURN, TimeUnit.MILLISECONDS)
            } else {
                Flowable.error(error)
            }
        }
        return Flowable.error(error)
    }
}
