/*
 * Returns true when the optional is defined and false when it is empty.
 */
package welrolio

import kr.mellevo.optional.Optional

internal class OptionalDefinedCheck : (Optional<String>) -> Boolean {
    @Suppress("RedundantIf")
    override fun invoke(it: Optional<String>): Boolean {
        return if (it.isDefined) {
            it.getOrThrow()
            true
        } else {
            false
        }
    }
}
