/*
 * Singleton function that returns the opposite of the given Boolean.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

object BooleanNegator : (Boolean) -> Boolean {

    override fun invoke(value: Boolean) = !value
}
