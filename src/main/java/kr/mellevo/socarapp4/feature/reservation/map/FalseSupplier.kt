/*
 * Supplies the constant false on every call and takes no input.
 */
package kr.mellevo.socarapp4.feature.reservation.map

internal class FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
