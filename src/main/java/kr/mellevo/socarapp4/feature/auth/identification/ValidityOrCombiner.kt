/*
 * Combines two flags as an implication: the result is false only when t1 is true and t2 is false.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.BiFunction

internal class ValidityOrCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean = !t1 || t2
}
