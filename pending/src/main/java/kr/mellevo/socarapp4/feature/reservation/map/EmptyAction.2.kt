package kr.mellevo.socarapp4.feature.reservation.map

/**
 * A no-op callback for places that require an action.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
