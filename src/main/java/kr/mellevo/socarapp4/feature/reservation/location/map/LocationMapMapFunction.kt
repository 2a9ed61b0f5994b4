package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx [Function].
 * [caseId] only tells the call sites apart; every case forwards to [function].
 */
internal class LocationMapMapFunction<T, R>(
    val caseId: Int,
    private val function: (T) -> R,
) : Function<T, R> {

    /**
     * Runs the wrapped function unchanged, so its result and any exception it throws reach the
     * stream as they are.
     */
    override fun apply(t: T): R = function(t)
}
