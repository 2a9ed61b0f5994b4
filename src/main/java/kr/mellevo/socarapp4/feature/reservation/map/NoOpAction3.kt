/*
 * Zero-argument action with an empty body; invoking it has no effect.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object NoOpAction3 : () -> Unit {
    override fun invoke() {

    }
}
