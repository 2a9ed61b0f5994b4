/*
 * Flips a boolean, for use as a stream mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object BooleanNegator : Function1<Boolean, Boolean> {
    override fun invoke(value: Boolean) = !value
}
