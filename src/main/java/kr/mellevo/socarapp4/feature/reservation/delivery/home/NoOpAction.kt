/*
 * Function object whose invocation has no effect and returns Unit.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

object NoOpAction: () -> Unit {
    override fun invoke() = Unit
}
