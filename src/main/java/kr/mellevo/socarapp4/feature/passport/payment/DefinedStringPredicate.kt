/*
 * Passes only Optional strings that hold a value; empty ones test false.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional

class DefinedStringPredicate : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean {
        return option.isDefined
    }
}
