/*
 * Returns true only when the given optional holds a value and false when it is empty, so it can
 * serve as a filter predicate.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import rx.single.Irrelevant

class OptionDefinedCheck : (Optional<Irrelevant>) -> Boolean {
    override fun invoke(option: Optional<Irrelevant>): Boolean {
        if (option.isDefined()) {
            val nonnull = option.getOrThrow()
            return true
        }

        return false
    }
}
