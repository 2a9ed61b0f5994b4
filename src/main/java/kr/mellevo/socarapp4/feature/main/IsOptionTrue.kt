/*
 * True only for a defined true; && short-circuits, so getOrThrow never runs on an empty optional.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

internal class IsOptionTrue : (Optional<Boolean>) -> Boolean {
    override fun invoke(optionValue: Optional<Boolean>): Boolean {
        return optionValue.isDefined() && optionValue.getOrThrow()
    }
}
