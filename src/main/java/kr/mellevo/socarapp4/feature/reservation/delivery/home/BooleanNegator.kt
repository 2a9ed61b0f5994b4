/*
 * Function object returning the negation of its Boolean argument: true gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class BooleanNegator : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return !it
    }
}
