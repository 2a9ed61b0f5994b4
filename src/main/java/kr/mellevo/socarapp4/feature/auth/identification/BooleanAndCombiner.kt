/*
 * RxJava BiFunction that yields true only when both inputs are true.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.BiFunction

class BooleanAndCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(a: Boolean, b: Boolean): Boolean = a and b
}
