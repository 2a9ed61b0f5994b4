/*
 * Returns the logical inverse of its Boolean argument as a function object.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1

object NegateBoolean : Function1<Boolean, Boolean> {

    override fun invoke(it: Boolean): Boolean {
        return it.not()
    }

}
