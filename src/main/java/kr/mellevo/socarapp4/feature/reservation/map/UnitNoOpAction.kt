/*
 * Takes no arguments, does nothing when invoked and returns Unit.
 */
package kr.mellevo.socarapp4.feature.reservation.map

internal object UnitNoOpAction : () -> Unit {
    override fun invoke() {

    }
}
