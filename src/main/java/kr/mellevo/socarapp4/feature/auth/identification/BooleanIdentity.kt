/*
 * Returns its Boolean argument unchanged, for use as a (Boolean) -> Boolean function.
 */
package kr.mellevo.socarapp4.feature.auth.identification

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean =
        it
}
