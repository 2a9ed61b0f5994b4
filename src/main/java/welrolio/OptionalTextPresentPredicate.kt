/*
 * Same test as OptionalPresentPredicate: true exactly when the Optional isDefined.
 */
package welrolio

import kr.mellevo.optional.Optional

internal object OptionalTextPresentPredicate : (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean = it.isDefined
}
