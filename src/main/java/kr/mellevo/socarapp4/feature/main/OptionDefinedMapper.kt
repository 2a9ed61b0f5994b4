/*
 * Reports whether an Optional<Boolean> is defined. The stored value is read through getOrThrow but
 * discarded, so a defined false still maps to true.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

class OptionDefinedMapper : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(p1: Optional<Boolean>): Boolean {
        val defined: Boolean
        if (p1.isDefined) {
            p1.getOrThrow()
            defined = true
        } else {
            defined = false
        }
        return defined
    }
}
