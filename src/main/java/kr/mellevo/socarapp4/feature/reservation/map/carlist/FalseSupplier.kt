/*
 * Stateless singleton supplier that returns false on every call.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

internal object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
