/*
 * Ignores its Unit input and returns the value given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.list

internal class ReturnBooleanFunction(private val value: Boolean) : (Unit) -> Boolean {
    override fun invoke(it: Unit) = value
}
