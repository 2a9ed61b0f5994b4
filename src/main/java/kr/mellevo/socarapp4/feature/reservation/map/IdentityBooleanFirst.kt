/*
 * Returns its Boolean argument unchanged, so as a predicate it accepts only true.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object IdentityBooleanFirst : Function1<Boolean, Boolean> {

    override operator fun invoke(it: Boolean): Boolean {
        return it
    }
}
