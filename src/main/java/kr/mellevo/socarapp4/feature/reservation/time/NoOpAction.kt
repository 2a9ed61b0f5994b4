/*
 * Takes no argument and does no work when invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.time

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
