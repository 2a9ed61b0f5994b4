package kr.mellevo.socarapp4.feature.reservation.location.map

/**
 * Placeholder callback for places where an action is required but nothing should happen.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
