/*
 * Predicate that is true when the Optional is defined. orThrow runs only in that branch, and its
 * value is discarded.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

class IsOptionDefined : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean = if (option.isDefined) {
        option.orThrow
        true
    } else {
        false
    }
}
