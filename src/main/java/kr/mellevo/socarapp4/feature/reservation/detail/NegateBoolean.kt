/*
 * Returns the logical negation of its input, for use as a mapping function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private object NegateBoolean : Function1<Boolean, Boolean> {

    override fun invoke(value: Boolean): Boolean {
        return !value
    }
}
