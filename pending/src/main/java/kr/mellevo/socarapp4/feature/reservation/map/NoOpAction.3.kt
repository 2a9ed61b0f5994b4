package kr.mellevo.socarapp4.feature.reservation.map

/**
 * Callback that intentionally does nothing.
 */
object NoOpAction: () -> Unit {
    override operator fun invoke() {
    }
}
