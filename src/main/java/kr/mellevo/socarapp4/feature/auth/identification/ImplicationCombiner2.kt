package kr.mellevo.socarapp4.feature.auth.identification

import io.reactivex.functions.BiFunction

/**
 * Boolean implication: true, true gives true and true, false gives false.
 */
class ImplicationCombiner2 : BiFunction<Boolean, Boolean, Boolean> {
    // false only when the first value holds and the second does not
    override fun apply(t1: Boolean, t2: Boolean) = !t1 || t2
}
