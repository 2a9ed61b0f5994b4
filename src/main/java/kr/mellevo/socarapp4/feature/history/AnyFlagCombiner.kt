/*
 * Reduces three flags to one, true if any of them is true.
 */
package kr.mellevo.socarapp4.feature.history

object AnyFlagCombiner : (Triple<Boolean, Boolean, Boolean>) -> Boolean {

    override fun invoke(it: Triple<Boolean, Boolean, Boolean>): Boolean =
        it.first || it.second || it.third
}
