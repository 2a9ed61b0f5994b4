/*
 * Zero-argument retry action that does nothing when invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private object NoOpRetryAction : () -> Unit {

    override fun invoke() = Unit
}
