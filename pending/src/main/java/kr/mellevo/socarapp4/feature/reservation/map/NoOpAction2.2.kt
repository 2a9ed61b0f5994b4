package kr.mellevo.socarapp4.feature.reservation.map

/**
 * Empty action for places that need a callback.
 */
object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
