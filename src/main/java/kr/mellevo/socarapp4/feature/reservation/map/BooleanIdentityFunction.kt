/*
 * Passes each Boolean through unchanged; as a predicate it keeps only true.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object BooleanIdentityFunction : (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1
}
