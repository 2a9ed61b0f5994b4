/*
 * Hands back the given Boolean as is, with no transformation.
 */
package kr.mellevo.socarapp4.feature.main

object BooleanPassThroughTransform : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
