/*
 * Returns true for an optional task item that holds a value, calling getOrThrow on it first, and
 * false for an empty one.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

class CarReturnTaskDefinedCheck : (Optional<CarReturnTaskItem>) -> Boolean {
    override fun invoke(option: Optional<CarReturnTaskItem>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
