/*
 * RxJava BiFunction for implication: false only when a is true and b is false.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.BiFunction

class BooleanImplicationCombiner : BiFunction<Boolean,Boolean,Boolean> {
    override fun apply(a: Boolean, b: Boolean) = !a || b
}
