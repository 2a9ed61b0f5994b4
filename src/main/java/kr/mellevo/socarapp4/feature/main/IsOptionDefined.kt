/*
 * Reports whether an optional Boolean holds a value; an empty optional yields false.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

internal class IsOptionDefined : (Optional<Boolean>) -> Boolean {
    override fun invoke(optionValue: Optional<Boolean>) =
        if (optionValue.isDefined()) {
            // The unwrapped value is discarded, so a defined false still returns true.
            optionValue.getOrThrow()
            true
        } else {
            false
        }
}
