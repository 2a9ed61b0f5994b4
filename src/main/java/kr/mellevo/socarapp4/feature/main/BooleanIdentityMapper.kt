/*
 * Returns its Boolean input unchanged, for use as a Function1 mapper.
 */
package kr.mellevo.socarapp4.feature.main

object BooleanIdentityMapper : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
