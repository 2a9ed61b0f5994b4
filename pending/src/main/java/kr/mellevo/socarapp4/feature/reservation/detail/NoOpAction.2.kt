package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.jvm.functions.Function0

/**
 * Callback that does nothing, for places that require a function but have no action to take.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
