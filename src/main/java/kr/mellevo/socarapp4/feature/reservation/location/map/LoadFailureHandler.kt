/*
 * Disables the center pin by emitting false to its relay; the error itself is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class LoadFailureHandler(
    private val model: LocationMapViewModel,
) : (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        model.centerPinEnabledRelay.onNext(false)
    }
}
