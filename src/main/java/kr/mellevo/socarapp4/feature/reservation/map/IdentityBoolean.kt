/*
 * Returns its Boolean input unchanged, for use where a mapping function is required.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object IdentityBoolean : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
