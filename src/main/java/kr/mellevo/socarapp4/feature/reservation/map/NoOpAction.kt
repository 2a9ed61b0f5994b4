/*
 * Zero-argument action that does nothing, for callers that require a callback.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object NoOpAction : Function0<Unit> {

    override operator fun invoke() { /* intentionally empty */ }
}
