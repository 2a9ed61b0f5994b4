/*
 * Passes a Boolean through unchanged wherever a Function1 mapper is required.
 */
package kr.mellevo.socarapp4.feature.main

object BooleanPassThroughMapper : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
