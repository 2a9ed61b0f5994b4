/*
 * Stateless predicate that is true when the optional holds a value.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.optional.Optional

object OptionalNotNullCheck : (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean = it.isDefined
}
