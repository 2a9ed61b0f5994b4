/*
 * Returns the Boolean it receives, so used as a predicate it keeps only true.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object IdentityBooleanSecond : Function1<Boolean, Boolean> {

    override operator fun invoke(it: Boolean): Boolean {
        return it
    }
}
