/*
 * A predicate that is true only when the optional string holds a value.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.optional.Optional

class IsOptionDefinedFunction : (Optional<String>) -> Boolean {
    override fun invoke(option: Optional<String>): Boolean = option.isDefined
}
