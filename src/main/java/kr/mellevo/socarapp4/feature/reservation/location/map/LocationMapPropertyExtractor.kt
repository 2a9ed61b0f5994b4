package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to an Rx [Function].
 * [caseId] only tells the call sites apart; every case forwards to [function].
 */
internal class LocationMapPropertyExtractor<T, R>(
    val caseId: Int,
    private val function: (T) -> R,
) : Function<T, R> {

    /**
     * Forwards straight to the wrapped function; caseId plays no part in the result.
     */
    override fun apply(t: T): R = function(t)
}
