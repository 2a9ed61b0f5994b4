/*
 * Returns its Boolean argument unchanged, for use where a Boolean predicate is required.
 */
package kr.mellevo.socarapp4.feature.main

object IdentityBoolean : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
