/*
 * Returns true when the Optional holds a string, as reported by isDefined.
 */
package welrolio

import kr.mellevo.optional.Optional

internal object OptionalPresentPredicate : (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean = it.isDefined
}
