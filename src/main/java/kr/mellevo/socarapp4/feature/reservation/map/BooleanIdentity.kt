/*
 * Returns its Boolean argument unchanged, for use where a predicate or mapper is required.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object BooleanIdentity : (Boolean) -> Boolean {

    override fun invoke(boolean: Boolean): Boolean {
        return boolean
    }
}
