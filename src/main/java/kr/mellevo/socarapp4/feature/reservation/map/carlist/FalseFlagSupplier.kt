/*
 * Stateless singleton supplier that returns false on every call.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

internal object FalseFlagSupplier : () -> Boolean {
    override fun invoke() = false
}
