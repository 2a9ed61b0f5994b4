/*
 * Returns its Boolean argument unchanged, as a reusable function object.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1

object IdentityBoolean : Function1<Boolean, Boolean> {

    override fun invoke(it: Boolean): Boolean {
        return it
    }

}
