/*
 * Zero-argument action that does nothing, for callers that require a callback.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
