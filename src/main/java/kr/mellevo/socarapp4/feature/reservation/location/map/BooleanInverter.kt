/*
 * Returns the negation of its Boolean input: true gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal object BooleanInverter : Function1<Boolean, Boolean> {
    override fun invoke(p1: Boolean) = p1.not()
}
