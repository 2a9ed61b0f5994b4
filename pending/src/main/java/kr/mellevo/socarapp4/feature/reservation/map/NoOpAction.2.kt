package kr.mellevo.socarapp4.feature.reservation.map

/**
 * Does nothing; used where an action is required but none applies.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
